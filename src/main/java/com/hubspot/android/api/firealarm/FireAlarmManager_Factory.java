/*
 * Creates FireAlarmManager objects by constructor injection, pulling a FireAlarmRepository and an
 * Activity from their providers. create() builds the factory from the two providers, and get()
 * resolves both and passes them to newInstance.
 */
package com.hubspot.android.api.firealarm;

import android.app.Activity;

import com.hubspot.android.api.singletonresources.firealarm.FireAlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireAlarmManager_Factory implements Factory<FireAlarmManager> {
  private final Provider<FireAlarmRepository> fireAlarmRepositoryProvider;

  private final Provider<Activity> activityProvider;

  public FireAlarmManager_Factory(Provider<FireAlarmRepository> fireAlarmRepositoryProvider,
      Provider<Activity> activityProvider) {
    this.fireAlarmRepositoryProvider = fireAlarmRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FireAlarmManager get() {
    // Both providers are resolved on every call, and each get() constructs a new FireAlarmManager.
    // The Activity is whatever the Activity provider yields at that moment.
    return newInstance(fireAlarmRepositoryProvider.get(), activityProvider.get());
  }

  public static FireAlarmManager_Factory create(
      Provider<FireAlarmRepository> fireAlarmRepositoryProvider,
      Provider<Activity> activityProvider) {
    return new FireAlarmManager_Factory(fireAlarmRepositoryProvider, activityProvider);
  }

  /**
   * Lets callers build a manager directly from already resolved values, without going through
   * providers.
   */
  public static FireAlarmManager newInstance(FireAlarmRepository fireAlarmRepository,
      Activity activity) {
    return new FireAlarmManager(fireAlarmRepository, activity);
  }
}
