/*
 * Assembles CookieInterceptor objects from a SessionRepository and a CookieRepository. Each
 * dependency is read from its Provider only when get runs. create wraps the two providers in a new
 * factory. get resolves them and passes them to newInstance, which calls the constructor. Callers
 * that already hold both repositories can use newInstance directly.
 */
package com.hubspot.android.auth.interceptors;

import com.hubspot.android.auth.repositories.CookieRepository;
import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieInterceptor_Factory implements Factory<CookieInterceptor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  public CookieInterceptor_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CookieRepository> cookieRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public CookieInterceptor get() {
    // Resolves the session repository before the cookie repository, matching the CookieInterceptor
    // constructor's parameter order. Each call returns a new interceptor.
    return newInstance(sessionRepositoryProvider.get(), cookieRepositoryProvider.get());
  }

  public static CookieInterceptor_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new CookieInterceptor_Factory(sessionRepositoryProvider, cookieRepositoryProvider);
  }

  /**
   * Keeps argument order identical to the constructor. Because both parameters are distinct types,
   * a mismatch would not compile.
   */
  public static CookieInterceptor newInstance(SessionRepository sessionRepository,
      CookieRepository cookieRepository) {
    return new CookieInterceptor(sessionRepository, cookieRepository);
  }
}
