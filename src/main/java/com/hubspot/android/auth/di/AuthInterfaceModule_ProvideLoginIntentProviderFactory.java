/*
 * Supplies an AuthIntegration to Dagger built by AuthInterfaceModule.provideLoginIntentProvider
 * from a SessionManager, a SessionRepository and a TemporaryIdentifiersRepository. The create
 * method only wraps the constructor. get() resolves the three providers and routes through the
 * static provideLoginIntentProvider, which calls the module and applies the non-null check. The
 * factory caches nothing, so each get() resolves the providers again and asks the module for a
 * fresh result.
 */
package com.hubspot.android.auth.di;

import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see AuthInterfaceModule#provideLoginIntentProvider(SessionManager, SessionRepository,
 * TemporaryIdentifiersRepository)
 */
public final class AuthInterfaceModule_ProvideLoginIntentProviderFactory implements Factory<AuthIntegration> {
  /**
   * Module instance that does the actual construction; this factory only gathers its arguments.
   */
  private final AuthInterfaceModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider;

  public AuthInterfaceModule_ProvideLoginIntentProviderFactory(
      AuthInterfaceModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.temporaryIdentifiersRepositoryProvider = temporaryIdentifiersRepositoryProvider;
  }

  @Override
  public AuthIntegration get() {
    // Java evaluates arguments left to right, so the session manager is resolved first, then the
    // session repository, then the identifiers repository, and all of them before the module runs;
    // an exception from any provider means the later ones and the module are never reached.
    return provideLoginIntentProvider(module, sessionManagerProvider.get(), sessionRepositoryProvider.get(), temporaryIdentifiersRepositoryProvider.get());
  }

  public static AuthInterfaceModule_ProvideLoginIntentProviderFactory create(
      AuthInterfaceModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TemporaryIdentifiersRepository> temporaryIdentifiersRepositoryProvider) {
    return new AuthInterfaceModule_ProvideLoginIntentProviderFactory(module, sessionManagerProvider, sessionRepositoryProvider, temporaryIdentifiersRepositoryProvider);
  }

  public static AuthIntegration provideLoginIntentProvider(AuthInterfaceModule instance,
      SessionManager sessionManager, SessionRepository sessionRepository,
      TemporaryIdentifiersRepository temporaryIdentifiersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null AuthIntegration.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginIntentProvider(sessionManager, sessionRepository, temporaryIdentifiersRepository));
  }
}
