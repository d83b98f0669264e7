/*
 * Builds EnvironmentRepository objects for Dagger's object graph from two injected providers, one
 * for EnvironmentStorage and one for Environment. The create method wraps the providers in a
 * factory. Each get resolves both providers and hands the results to newInstance, which calls the
 * repository constructor directly.
 */
package com.hubspot.android.network.environment;

import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentRepository_Factory implements Factory<EnvironmentRepository> {
  private final Provider<EnvironmentStorage> environmentStorageProvider;

  private final Provider<Environment> environmentProvider;

  public EnvironmentRepository_Factory(
      Provider<EnvironmentStorage> environmentStorageProvider,
      Provider<Environment> environmentProvider) {
    this.environmentStorageProvider = environmentStorageProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EnvironmentRepository get() {
    // Each call resolves both providers again, storage before environment by Java's left-to-right
    // argument order, and returns a fresh repository. The factory keeps no instance between calls.
    return newInstance(environmentStorageProvider.get(), environmentProvider.get());
  }

  public static EnvironmentRepository_Factory create(
      Provider<EnvironmentStorage> environmentStorageProvider,
      Provider<Environment> environmentProvider) {
    return new EnvironmentRepository_Factory(environmentStorageProvider, environmentProvider);
  }

  public static EnvironmentRepository newInstance(EnvironmentStorage environmentStorage,
      Environment environment) {
    return new EnvironmentRepository(environmentStorage, environment);
  }
}
