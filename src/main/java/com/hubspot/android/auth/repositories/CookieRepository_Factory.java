/*
 * Supplies CookieRepository instances from three providers: a CookieCache, an Environment and a
 * Domain. The constructor and create only store the providers, so nothing is resolved until get()
 * runs. get() then resolves all three and forwards them to newInstance, which calls the
 * constructor in that same argument order.
 */
package com.hubspot.android.auth.repositories;

import com.hubspot.android.auth.cache.CookieCache;
import com.hubspot.android.network.integration.environment.Environment;
import com.hubspot.android.network.integration.host.Domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieRepository_Factory implements Factory<CookieRepository> {
  private final Provider<CookieCache> cookieCacheProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Domain> domainProvider;

  public CookieRepository_Factory(Provider<CookieCache> cookieCacheProvider,
      Provider<Environment> environmentProvider, Provider<Domain> domainProvider) {
    this.cookieCacheProvider = cookieCacheProvider;
    this.environmentProvider = environmentProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CookieRepository get() {
    // The providers are resolved left to right on every call, and each call builds a new
    // repository.
    return newInstance(cookieCacheProvider.get(), environmentProvider.get(), domainProvider.get());
  }

  public static CookieRepository_Factory create(Provider<CookieCache> cookieCacheProvider,
      Provider<Environment> environmentProvider, Provider<Domain> domainProvider) {
    return new CookieRepository_Factory(cookieCacheProvider, environmentProvider, domainProvider);
  }

  public static CookieRepository newInstance(CookieCache cookieCache, Environment environment,
      Domain domain) {
    return new CookieRepository(cookieCache, environment, domain);
  }
}
