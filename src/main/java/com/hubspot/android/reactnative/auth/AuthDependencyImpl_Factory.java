/*
 * Builds AuthDependencyImpl objects for Dagger from two providers, one for the Environment and one
 * for the UserConfigRepository. The get method resolves both and forwards them to newInstance,
 * which calls the constructor. The static create method is the way to wire the two providers into
 * a factory.
 */
package com.hubspot.android.reactnative.auth;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDependencyImpl_Factory implements Factory<AuthDependencyImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public AuthDependencyImpl_Factory(Provider<Environment> environmentProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public AuthDependencyImpl get() {
    // Providers resolve in argument order, environment first, and a new AuthDependencyImpl is
    // returned on every call.
    return newInstance(environmentProvider.get(), userConfigRepositoryProvider.get());
  }

  public static AuthDependencyImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new AuthDependencyImpl_Factory(environmentProvider, userConfigRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor: environment, then user config repository.
   */
  public static AuthDependencyImpl newInstance(Environment environment,
      UserConfigRepository userConfigRepository) {
    return new AuthDependencyImpl(environment, userConfigRepository);
  }
}
