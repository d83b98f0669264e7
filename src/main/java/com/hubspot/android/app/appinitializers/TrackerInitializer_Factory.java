/*
 * Supplies TrackerInitializer to Dagger from six dependencies: the session, install-referrer and
 * tracker-properties repositories, the network environment, an OkHttpClient and the auth
 * integration. All six are kept as providers and resolved only inside get(), left to right in
 * declaration order, then handed to the initializer's constructor. create() only wraps the
 * providers, and newInstance() builds an initializer from ready values without touching any
 * provider.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.app.install.InstallReferrerRepository;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.auth.repositories.TrackerPropertiesRepository;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TrackerInitializer_Factory implements Factory<TrackerInitializer> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<InstallReferrerRepository> installReferrerRepositoryProvider;

  private final Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  /**
   * This constructor, create() and newInstance() all take the parameters in the same order.
   * Provider is invariant in its type argument and the six types differ, so passing two providers
   * in swapped positions fails to compile rather than wiring the wrong dependency.
   */
  public TrackerInitializer_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider,
      Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.installReferrerRepositoryProvider = installReferrerRepositoryProvider;
    this.trackerPropertiesRepositoryProvider = trackerPropertiesRepositoryProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authIntegrationProvider = authIntegrationProvider;
  }

  @Override
  public TrackerInitializer get() {
    // All six provider calls run in sequence on every get(). An exception from one, such as the
    // environment provider, stops the rest, so the OkHttpClient and auth providers are never
    // asked.
    return newInstance(sessionRepositoryProvider.get(), installReferrerRepositoryProvider.get(), trackerPropertiesRepositoryProvider.get(), environmentProvider.get(), okHttpClientProvider.get(), authIntegrationProvider.get());
  }

  public static TrackerInitializer_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider,
      Provider<TrackerPropertiesRepository> trackerPropertiesRepositoryProvider,
      Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    return new TrackerInitializer_Factory(sessionRepositoryProvider, installReferrerRepositoryProvider, trackerPropertiesRepositoryProvider, environmentProvider, okHttpClientProvider, authIntegrationProvider);
  }

  /**
   * Builds directly from the given values; get() also goes through here, so a change to how the
   * initializer is constructed is made in one place.
   */
  public static TrackerInitializer newInstance(SessionRepository sessionRepository,
      InstallReferrerRepository installReferrerRepository,
      TrackerPropertiesRepository trackerPropertiesRepository, Environment environment,
      OkHttpClient okHttpClient, AuthIntegration authIntegration) {
    return new TrackerInitializer(sessionRepository, installReferrerRepository, trackerPropertiesRepository, environment, okHttpClient, authIntegration);
  }
}
