/*
 * Assembles a SessionManager from thirteen injected dependencies. The constructor or create()
 * stores one Provider per dependency. At get() time, eleven of them are resolved to current
 * values. The remaining two, the InternalLoginClient and AccountsClient providers, are passed
 * through unresolved so SessionManager can obtain those clients itself later. newInstance() is the
 * plain constructor call used by get() and by any caller that already holds resolved values.
 * Nothing is cached here, so each get() returns a new SessionManager.
 */
package com.hubspot.android.auth;

import com.google.gson.Gson;
import com.hubspot.android.auth.api.AccountsClient;
import com.hubspot.android.auth.api.InternalLoginClient;
import com.hubspot.android.auth.api.LoginClient;
import com.hubspot.android.auth.dependencies.SessionListener;
import com.hubspot.android.auth.models.ClientId;
import com.hubspot.android.auth.repositories.CookieRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.auth.ui.dependencies.SessionClearer;
import com.hubspot.android.auth.ui.logout.LogoutNavigator;
import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<LogoutNavigator> logoutNavigatorProvider;

  /**
   * Yields an Optional, so SessionManager receives an empty Optional rather than a value when no
   * listener is supplied; the same holds for the SessionClearer provider below.
   */
  private final Provider<Optional<SessionListener>> sessionListenerProvider;

  private final Provider<Optional<SessionClearer>> sessionClearerProvider;

  private final Provider<LoginClient> loginClientProvider;

  /**
   * Kept as a Provider all the way into SessionManager. This factory never calls get() on it, so
   * building the manager does not itself resolve an InternalLoginClient.
   */
  private final Provider<InternalLoginClient> internalLoginClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Like the InternalLoginClient provider, this is handed to SessionManager unresolved instead of
   * being turned into an AccountsClient inside get().
   */
  private final Provider<AccountsClient> accountsClientProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<SessionComponentManager> sessionComponentManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so wiring up the factory constructs
   * none of the thirteen dependencies.
   */
  public SessionManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<LogoutNavigator> logoutNavigatorProvider,
      Provider<Optional<SessionListener>> sessionListenerProvider,
      Provider<Optional<SessionClearer>> sessionClearerProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<InternalLoginClient> internalLoginClientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider, Provider<AccountsClient> accountsClientProvider,
      Provider<ClientId> clientIdProvider,
      Provider<SessionComponentManager> sessionComponentManagerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.logoutNavigatorProvider = logoutNavigatorProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.sessionClearerProvider = sessionClearerProvider;
    this.loginClientProvider = loginClientProvider;
    this.internalLoginClientProvider = internalLoginClientProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.accountsClientProvider = accountsClientProvider;
    this.clientIdProvider = clientIdProvider;
    this.sessionComponentManagerProvider = sessionComponentManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Queries the eleven resolvable providers afresh on every call, in argument order, so each new
    // SessionManager gets whatever they return at that moment. The eighth and eleventh arguments
    // are the provider objects themselves, not their values. If any get() throws, no
    // SessionManager is built.
    return newInstance(sessionRepositoryProvider.get(), userConfigRepositoryProvider.get(), cookieRepositoryProvider.get(), logoutNavigatorProvider.get(), sessionListenerProvider.get(), sessionClearerProvider.get(), loginClientProvider.get(), internalLoginClientProvider, gsonProvider.get(), environmentProvider.get(), accountsClientProvider, clientIdProvider.get(), sessionComponentManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers obtain a factory without using new;
   * arguments must follow the same thirteen-slot order.
   */
  public static SessionManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<LogoutNavigator> logoutNavigatorProvider,
      Provider<Optional<SessionListener>> sessionListenerProvider,
      Provider<Optional<SessionClearer>> sessionClearerProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<InternalLoginClient> internalLoginClientProvider, Provider<Gson> gsonProvider,
      Provider<Environment> environmentProvider, Provider<AccountsClient> accountsClientProvider,
      Provider<ClientId> clientIdProvider,
      Provider<SessionComponentManager> sessionComponentManagerProvider) {
    return new SessionManager_Factory(sessionRepositoryProvider, userConfigRepositoryProvider, cookieRepositoryProvider, logoutNavigatorProvider, sessionListenerProvider, sessionClearerProvider, loginClientProvider, internalLoginClientProvider, gsonProvider, environmentProvider, accountsClientProvider, clientIdProvider, sessionComponentManagerProvider);
  }

  /**
   * Mixes resolved values with two Provider parameters, matching SessionManager's constructor.
   * Callers must pass providers, not clients, for the internal login and accounts slots.
   */
  public static SessionManager newInstance(SessionRepository sessionRepository,
      UserConfigRepository userConfigRepository, CookieRepository cookieRepository,
      LogoutNavigator logoutNavigator, Optional<SessionListener> sessionListener,
      Optional<SessionClearer> sessionClearer, LoginClient loginClient,
      Provider<InternalLoginClient> internalLoginClientProvider, Gson gson,
      Environment environment, Provider<AccountsClient> accountsClientProvider, ClientId clientId,
      SessionComponentManager sessionComponentManager) {
    return new SessionManager(sessionRepository, userConfigRepository, cookieRepository, logoutNavigator, sessionListener, sessionClearer, loginClient, internalLoginClientProvider, gson, environment, accountsClientProvider, clientId, sessionComponentManager);
  }
}
