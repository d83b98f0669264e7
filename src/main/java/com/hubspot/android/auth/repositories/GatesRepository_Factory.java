/*
 * Supplies GatesRepository instances from an AppVersion, a GatesCache and a UserConfigRepository.
 * The first two are resolved inside get(). The UserConfigRepository provider is passed through
 * unresolved, so GatesRepository itself decides when, or whether, to obtain that dependency.
 */
package com.hubspot.android.auth.repositories;

import com.hubspot.android.auth.cache.GatesCache;
import com.hubspot.android.auth.integration.model.AppVersion;
import com.hubspot.android.auth.userconfig.UserConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatesRepository_Factory implements Factory<GatesRepository> {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<GatesCache> cacheProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public GatesRepository_Factory(Provider<AppVersion> appVersionProvider,
      Provider<GatesCache> cacheProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.appVersionProvider = appVersionProvider;
    this.cacheProvider = cacheProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GatesRepository get() {
    // Only appVersion and cache are resolved here. userConfigRepositoryProvider goes in as a
    // Provider, so creating a UserConfigRepository is left to GatesRepository and may happen after
    // this call returns.
    return newInstance(appVersionProvider.get(), cacheProvider.get(), userConfigRepositoryProvider);
  }

  public static GatesRepository_Factory create(Provider<AppVersion> appVersionProvider,
      Provider<GatesCache> cacheProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new GatesRepository_Factory(appVersionProvider, cacheProvider, userConfigRepositoryProvider);
  }

  /**
   * Mirrors the constructor signature, taking the provider rather than a resolved value for the
   * third argument.
   */
  public static GatesRepository newInstance(AppVersion appVersion, GatesCache cache,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new GatesRepository(appVersion, cache, userConfigRepositoryProvider);
  }
}
