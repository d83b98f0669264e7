/*
 * Produces the Environment for Dagger by passing an EnvironmentRepository, taken from its
 * provider, into EnvironmentModule.provideEnvironment. The module instance is kept for the
 * factory's lifetime, while the repository is fetched again on each get. Repeated calls can
 * therefore see different values if the provider returns different repositories.
 */
package com.hubspot.android.network.di;

import com.hubspot.android.network.environment.EnvironmentRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final EnvironmentModule module;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module, environmentRepositoryProvider.get());
  }

  public static EnvironmentModule_ProvideEnvironmentFactory create(EnvironmentModule module,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new EnvironmentModule_ProvideEnvironmentFactory(module, environmentRepositoryProvider);
  }

  public static Environment provideEnvironment(EnvironmentModule instance,
      EnvironmentRepository environmentRepository) {
    // A null Environment from the module raises a NullPointerException here, so dependants never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment(environmentRepository));
  }
}
