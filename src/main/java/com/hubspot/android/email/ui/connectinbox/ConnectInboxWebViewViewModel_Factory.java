/*
 * Builds ConnectInboxWebViewViewModel instances for Dagger from session, app-host and cookie
 * dependencies. The constructor and create only store the providers, and no dependency is resolved
 * until get(). Each get() reads all three providers and hands the results to newInstance, which
 * calls the view model constructor, so every call yields a new view model rather than a cached
 * one.
 */
package com.hubspot.android.email.ui.connectinbox;

import com.hubspot.android.auth.repositories.CookieRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectInboxWebViewViewModel_Factory implements Factory<ConnectInboxWebViewViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AppHostProvider> appHostProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  public ConnectInboxWebViewViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppHostProvider> appHostProvider,
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.appHostProvider = appHostProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public ConnectInboxWebViewViewModel get() {
    // Arguments are resolved in the order the constructor expects them: session repository, host
    // provider, then cookie repository.
    return newInstance(sessionRepositoryProvider.get(), appHostProvider.get(), cookieRepositoryProvider.get());
  }

  public static ConnectInboxWebViewViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppHostProvider> appHostProvider,
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new ConnectInboxWebViewViewModel_Factory(sessionRepositoryProvider, appHostProvider, cookieRepositoryProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller that already holds the three
   * dependencies can build the view model directly.
   */
  public static ConnectInboxWebViewViewModel newInstance(
      SessionRepository sessionRepository, AppHostProvider appHostProvider,
      CookieRepository cookieRepository) {
    return new ConnectInboxWebViewViewModel(sessionRepository, appHostProvider, cookieRepository);
  }
}
