/*
 * Supplies UserConfigRepository instances to Dagger from six providers. get() resolves the cache,
 * monitor, gates repository and environment into values. It passes the config client and session
 * repository providers through unresolved, so the repository decides when, and how often, to
 * obtain those two. newInstance mirrors that split in its signature and calls the constructor,
 * while create() and the constructor only store the providers.
 */
package com.hubspot.android.auth.userconfig;

import com.hubspot.android.auth.api.UserConfigClient;
import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigRepository_Factory implements Factory<UserConfigRepository> {
  /**
   * Each field is kept exactly as given, and none is resolved until get() runs.
   */
  private final Provider<UserConfigCache> cacheProvider;

  private final Provider<UserConfigClient> userConfigClientProvider;

  private final Provider<UserConfigMonitor> userConfigMonitorProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  public UserConfigRepository_Factory(Provider<UserConfigCache> cacheProvider,
      Provider<UserConfigClient> userConfigClientProvider,
      Provider<UserConfigMonitor> userConfigMonitorProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.cacheProvider = cacheProvider;
    this.userConfigClientProvider = userConfigClientProvider;
    this.userConfigMonitorProvider = userConfigMonitorProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public UserConfigRepository get() {
    // userConfigClientProvider and sessionRepositoryProvider are handed over as Provider objects,
    // because newInstance takes them in that form and calling get() on them here would not match
    // its parameters. As a result, no client or session repository is obtained while the
    // repository itself is being built.
    return newInstance(cacheProvider.get(), userConfigClientProvider, userConfigMonitorProvider.get(), gatesRepositoryProvider.get(), sessionRepositoryProvider, environmentProvider.get());
  }

  public static UserConfigRepository_Factory create(Provider<UserConfigCache> cacheProvider,
      Provider<UserConfigClient> userConfigClientProvider,
      Provider<UserConfigMonitor> userConfigMonitorProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new UserConfigRepository_Factory(cacheProvider, userConfigClientProvider, userConfigMonitorProvider, gatesRepositoryProvider, sessionRepositoryProvider, environmentProvider);
  }

  /**
   * The argument order matches the UserConfigRepository constructor, so any change to these
   * parameters has to follow that constructor.
   */
  public static UserConfigRepository newInstance(UserConfigCache cache,
      Provider<UserConfigClient> userConfigClientProvider,
      UserConfigMonitor userConfigMonitor, GatesRepository gatesRepository,
      Provider<SessionRepository> sessionRepositoryProvider, Environment environment) {
    return new UserConfigRepository(cache, userConfigClientProvider, userConfigMonitor, gatesRepository, sessionRepositoryProvider, environment);
  }
}
