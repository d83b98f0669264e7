/*
 * Assembles an AppConfigRepository from five collaborators: an AppConfigClient, an AppConfigCache,
 * AppConfigParameters, a DefaultAppConfig and an AppConfigMonitor. get resolves each provider
 * exactly once, in the order the fields are declared, and passes the results by position to
 * newInstance. newInstance calls the repository constructor, so get returns a new repository on
 * every call. create is a static alias for the constructor, and newInstance can be used directly
 * when all five objects already exist.
 */
package com.hubspot.android.appconfig.data.repository;

import com.hubspot.android.appconfig.DefaultAppConfig;
import com.hubspot.android.appconfig.data.cache.AppConfigCache;
import com.hubspot.android.appconfig.data.network.AppConfigClient;
import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters;
import com.hubspot.android.appconfig.util.AppConfigMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<AppConfigClient> appConfigClientProvider;

  private final Provider<AppConfigCache> appConfigCacheProvider;

  private final Provider<AppConfigParameters> appConfigParametersProvider;

  private final Provider<DefaultAppConfig> defaultAppConfigProvider;

  private final Provider<AppConfigMonitor> monitorProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved until get is called, so
   * building the factory asks nothing of the five providers.
   */
  public AppConfigRepository_Factory(Provider<AppConfigClient> appConfigClientProvider,
      Provider<AppConfigCache> appConfigCacheProvider,
      Provider<AppConfigParameters> appConfigParametersProvider,
      Provider<DefaultAppConfig> defaultAppConfigProvider,
      Provider<AppConfigMonitor> monitorProvider) {
    this.appConfigClientProvider = appConfigClientProvider;
    this.appConfigCacheProvider = appConfigCacheProvider;
    this.appConfigParametersProvider = appConfigParametersProvider;
    this.defaultAppConfigProvider = defaultAppConfigProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The argument order must match the parameters of newInstance. Because all five types differ,
    // a mismatch fails to compile rather than wiring in the wrong object.
    return newInstance(appConfigClientProvider.get(), appConfigCacheProvider.get(), appConfigParametersProvider.get(), defaultAppConfigProvider.get(), monitorProvider.get());
  }

  public static AppConfigRepository_Factory create(
      Provider<AppConfigClient> appConfigClientProvider,
      Provider<AppConfigCache> appConfigCacheProvider,
      Provider<AppConfigParameters> appConfigParametersProvider,
      Provider<DefaultAppConfig> defaultAppConfigProvider,
      Provider<AppConfigMonitor> monitorProvider) {
    return new AppConfigRepository_Factory(appConfigClientProvider, appConfigCacheProvider, appConfigParametersProvider, defaultAppConfigProvider, monitorProvider);
  }

  public static AppConfigRepository newInstance(AppConfigClient appConfigClient,
      AppConfigCache appConfigCache, AppConfigParameters appConfigParameters,
      DefaultAppConfig defaultAppConfig, AppConfigMonitor monitor) {
    return new AppConfigRepository(appConfigClient, appConfigCache, appConfigParameters, defaultAppConfig, monitor);
  }
}
