/*
 * Provides ZorseApi the same way as the Companion-based factory but calls the static
 * ZorseViewModelModule.provideZorseApi directly. Each get resolves a fresh ZorseClient and
 * UserAgentInfo from the providers and builds the API from them.
 */
package com.hubspot.android.zorse;

import com.hubspot.android.network.integration.UserAgentInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZorseViewModelModule_ProvideZorseApiFactory implements Factory<ZorseApi> {
  private final Provider<ZorseClient> zorseClientProvider;

  private final Provider<UserAgentInfo> userAgentProvider;

  public ZorseViewModelModule_ProvideZorseApiFactory(Provider<ZorseClient> zorseClientProvider,
      Provider<UserAgentInfo> userAgentProvider) {
    this.zorseClientProvider = zorseClientProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ZorseApi get() {
    return provideZorseApi(zorseClientProvider.get(), userAgentProvider.get());
  }

  public static ZorseViewModelModule_ProvideZorseApiFactory create(
      Provider<ZorseClient> zorseClientProvider, Provider<UserAgentInfo> userAgentProvider) {
    return new ZorseViewModelModule_ProvideZorseApiFactory(zorseClientProvider, userAgentProvider);
  }

  public static ZorseApi provideZorseApi(ZorseClient zorseClient, UserAgentInfo userAgent) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so a null
    // ZorseApi never reaches the object being injected.
    return Preconditions.checkNotNullFromProvides(ZorseViewModelModule.provideZorseApi(zorseClient, userAgent));
  }
}
