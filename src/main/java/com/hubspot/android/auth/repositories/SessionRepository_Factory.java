/*
 * Supplies SessionRepository instances from a SessionCache, an AccountsClient and a
 * UserConfigRepository. get() resolves the cache and the user-config repository at once. The
 * AccountsClient provider is handed over unresolved, leaving SessionRepository to fetch the client
 * through it later.
 */
package com.hubspot.android.auth.repositories;

import com.hubspot.android.auth.api.AccountsClient;
import com.hubspot.android.auth.cache.SessionCache;
import com.hubspot.android.auth.userconfig.UserConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<SessionCache> cacheProvider;

  private final Provider<AccountsClient> accountClientProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public SessionRepository_Factory(Provider<SessionCache> cacheProvider,
      Provider<AccountsClient> accountClientProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.accountClientProvider = accountClientProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public SessionRepository get() {
    // The middle argument is the provider itself, not accountClientProvider.get(). Passing the
    // resolved client would create it eagerly and would no longer match the Provider parameter of
    // newInstance.
    return newInstance(cacheProvider.get(), accountClientProvider, userConfigRepositoryProvider.get());
  }

  public static SessionRepository_Factory create(Provider<SessionCache> cacheProvider,
      Provider<AccountsClient> accountClientProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new SessionRepository_Factory(cacheProvider, accountClientProvider, userConfigRepositoryProvider);
  }

  /**
   * Builds a repository without a factory instance, with the arguments in the same order as the
   * constructor.
   */
  public static SessionRepository newInstance(SessionCache cache,
      Provider<AccountsClient> accountClientProvider, UserConfigRepository userConfigRepository) {
    return new SessionRepository(cache, accountClientProvider, userConfigRepository);
  }
}
