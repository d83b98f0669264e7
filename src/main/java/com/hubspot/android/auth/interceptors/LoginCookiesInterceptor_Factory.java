/*
 * Produces LoginCookiesInterceptor objects, whose only dependency is a CookieRepository. create
 * stores that provider. get resolves it on each call and passes it to newInstance.
 */
package com.hubspot.android.auth.interceptors;

import com.hubspot.android.auth.repositories.CookieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCookiesInterceptor_Factory implements Factory<LoginCookiesInterceptor> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  public LoginCookiesInterceptor_Factory(Provider<CookieRepository> cookieRepositoryProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
  }

  @Override
  public LoginCookiesInterceptor get() {
    // Looks up the repository from its provider at call time rather than at construction. Each
    // call returns a new interceptor.
    return newInstance(cookieRepositoryProvider.get());
  }

  public static LoginCookiesInterceptor_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider) {
    return new LoginCookiesInterceptor_Factory(cookieRepositoryProvider);
  }

  /**
   * Lets a caller holding a CookieRepository build the interceptor without a provider.
   */
  public static LoginCookiesInterceptor newInstance(CookieRepository cookieRepository) {
    return new LoginCookiesInterceptor(cookieRepository);
  }
}
