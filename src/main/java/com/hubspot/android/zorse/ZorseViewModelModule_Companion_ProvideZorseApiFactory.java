/*
 * Provides ZorseApi for injection by taking a ZorseClient and a UserAgentInfo from their providers
 * and passing them to ZorseViewModelModule.Companion.provideZorseApi. Both providers are queried
 * on every get, so this factory caches no ZorseApi.
 */
package com.hubspot.android.zorse;

import com.hubspot.android.network.integration.UserAgentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZorseViewModelModule_Companion_ProvideZorseApiFactory implements Factory<ZorseApi> {
  private final Provider<ZorseClient> zorseClientProvider;

  private final Provider<UserAgentInfo> userAgentProvider;

  public ZorseViewModelModule_Companion_ProvideZorseApiFactory(
      Provider<ZorseClient> zorseClientProvider, Provider<UserAgentInfo> userAgentProvider) {
    this.zorseClientProvider = zorseClientProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ZorseApi get() {
    // The client is resolved before the user agent, in the order of the provides method's
    // parameters.
    return provideZorseApi(zorseClientProvider.get(), userAgentProvider.get());
  }

  public static ZorseViewModelModule_Companion_ProvideZorseApiFactory create(
      Provider<ZorseClient> zorseClientProvider, Provider<UserAgentInfo> userAgentProvider) {
    return new ZorseViewModelModule_Companion_ProvideZorseApiFactory(zorseClientProvider, userAgentProvider);
  }

  public static ZorseApi provideZorseApi(ZorseClient zorseClient, UserAgentInfo userAgent) {
    // If the provides method returns null, it is rejected with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(ZorseViewModelModule.Companion.provideZorseApi(zorseClient, userAgent));
  }
}
