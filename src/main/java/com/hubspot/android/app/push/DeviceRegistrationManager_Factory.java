/*
 * Builds DeviceRegistrationManager instances for the Dagger object graph from seven providers, one
 * per constructor argument. The graph calls create once to hand over the providers, then calls get
 * each time it needs a manager. Each get pulls a fresh value from every provider and passes them
 * to newInstance, which calls the constructor directly. Nothing is cached here, so each call to
 * get constructs a new manager.
 */
package com.hubspot.android.app.push;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.hubspot.android.api.client.DeviceRegistrationClient;
import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance;
import com.hubspot.android.auth.integration.model.AppVersion;
import com.hubspot.android.network.integration.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegistrationManager_Factory implements Factory<DeviceRegistrationManager> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<DeviceRegistrationClient> deviceRegistrationClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider;

  /**
   * Passed to the manager as its deviceId argument; it is read from the provider on each get
   * rather than held as one fixed value.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public DeviceRegistrationManager_Factory(Provider<PackageManager> packageManagerProvider,
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider,
      Provider<String> deviceIdProvider, Provider<AppVersion> appVersionProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.deviceRegistrationClientProvider = deviceRegistrationClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseCloudMessagingInstanceProvider = firebaseCloudMessagingInstanceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public DeviceRegistrationManager get() {
    // The providers run left to right in constructor order, so one that throws stops construction
    // before the manager exists. A null returned by any provider is passed through without a check
    // here.
    return newInstance(packageManagerProvider.get(), deviceRegistrationClientProvider.get(), sharedPreferencesProvider.get(), firebaseCloudMessagingInstanceProvider.get(), deviceIdProvider.get(), appVersionProvider.get(), buildInfoProvider.get());
  }

  /**
   * The component uses this static entry point to wrap its providers. It stores them without
   * calling any, so nothing is resolved until get runs.
   */
  public static DeviceRegistrationManager_Factory create(
      Provider<PackageManager> packageManagerProvider,
      Provider<DeviceRegistrationClient> deviceRegistrationClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseCloudMessagingInstance> firebaseCloudMessagingInstanceProvider,
      Provider<String> deviceIdProvider, Provider<AppVersion> appVersionProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new DeviceRegistrationManager_Factory(packageManagerProvider, deviceRegistrationClientProvider, sharedPreferencesProvider, firebaseCloudMessagingInstanceProvider, deviceIdProvider, appVersionProvider, buildInfoProvider);
  }

  /**
   * Calls the constructor with values that are already resolved, so a caller that already holds
   * the dependencies can build a manager without going through providers.
   */
  public static DeviceRegistrationManager newInstance(PackageManager packageManager,
      DeviceRegistrationClient deviceRegistrationClient,
      SharedPreferences sharedPreferences,
      FirebaseCloudMessagingInstance firebaseCloudMessagingInstance, String deviceId,
      AppVersion appVersion, BuildInfo buildInfo) {
    return new DeviceRegistrationManager(packageManager, deviceRegistrationClient, sharedPreferences, firebaseCloudMessagingInstance, deviceId, appVersion, buildInfo);
  }
}
