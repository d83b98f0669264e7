/*
 * Wires HubletInterceptor from an Environment and a UserConfigRepository. Both are held as
 * Providers and resolved only inside get. The order here puts environment first, the reverse of
 * AppHostProviderImpl_Factory, and every method in this class follows that constructor order.
 */
package com.hubspot.android.auth.interceptors;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubletInterceptor_Factory implements Factory<HubletInterceptor> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public HubletInterceptor_Factory(Provider<Environment> environmentProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public HubletInterceptor get() {
    // Gets the environment and then the user config repository, and builds a new HubletInterceptor
    // for each call.
    return newInstance(environmentProvider.get(), userConfigRepositoryProvider.get());
  }

  public static HubletInterceptor_Factory create(Provider<Environment> environmentProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new HubletInterceptor_Factory(environmentProvider, userConfigRepositoryProvider);
  }

  /**
   * Static path that needs no factory instance. Arguments go to the constructor unchanged.
   */
  public static HubletInterceptor newInstance(Environment environment,
      UserConfigRepository userConfigRepository) {
    return new HubletInterceptor(environment, userConfigRepository);
  }
}
