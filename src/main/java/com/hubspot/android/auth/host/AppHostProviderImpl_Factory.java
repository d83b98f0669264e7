/*
 * Builds AppHostProviderImpl objects for Dagger from a UserConfigRepository and an Environment,
 * each taken from its own Provider. create stores the two providers in a new factory. get resolves
 * both providers and hands the results to newInstance, which calls the constructor. The factory
 * caches no AppHostProviderImpl itself. A caller that already holds both dependencies can call
 * newInstance directly and skip the providers.
 */
package com.hubspot.android.auth.host;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHostProviderImpl_Factory implements Factory<AppHostProviderImpl> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  public AppHostProviderImpl_Factory(Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppHostProviderImpl get() {
    // Resolves the providers in constructor order, user config repository first and then
    // environment. Each call builds a new AppHostProviderImpl through newInstance.
    return newInstance(userConfigRepositoryProvider.get(), environmentProvider.get());
  }

  public static AppHostProviderImpl_Factory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new AppHostProviderImpl_Factory(userConfigRepositoryProvider, environmentProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and holds no state, so it
   * works without any factory instance.
   */
  public static AppHostProviderImpl newInstance(UserConfigRepository userConfigRepository,
      Environment environment) {
    return new AppHostProviderImpl(userConfigRepository, environment);
  }
}
