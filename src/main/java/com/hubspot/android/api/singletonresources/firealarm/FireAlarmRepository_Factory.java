/*
 * Builds FireAlarmRepository instances by calling its constructor with a SharedPreferences and a
 * FireAlarmClient, each taken from a Provider. Because newInstance uses new directly, there is no
 * module call and no null check on the result.
 */
package com.hubspot.android.api.singletonresources.firealarm;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireAlarmRepository_Factory implements Factory<FireAlarmRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FireAlarmClient> fireAlarmClientProvider;

  public FireAlarmRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FireAlarmClient> fireAlarmClientProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fireAlarmClientProvider = fireAlarmClientProvider;
  }

  @Override
  public FireAlarmRepository get() {
    // Both Providers are queried on every get(), SharedPreferences first and then the client, and
    // each call yields a new FireAlarmRepository unless a scoping wrapper sits around this
    // factory.
    return newInstance(sharedPreferencesProvider.get(), fireAlarmClientProvider.get());
  }

  public static FireAlarmRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FireAlarmClient> fireAlarmClientProvider) {
    return new FireAlarmRepository_Factory(sharedPreferencesProvider, fireAlarmClientProvider);
  }

  public static FireAlarmRepository newInstance(SharedPreferences sharedPreferences,
      FireAlarmClient fireAlarmClient) {
    // Arguments are forwarded as given, with no null check.
    return new FireAlarmRepository(sharedPreferences, fireAlarmClient);
  }
}
