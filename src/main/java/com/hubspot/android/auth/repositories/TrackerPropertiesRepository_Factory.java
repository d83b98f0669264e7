/*
 * Supplies TrackerPropertiesRepository instances, each built around the SharedPreferences the held
 * provider returns when get() runs. newInstance gives the same result for a caller that already
 * holds a SharedPreferences.
 */
package com.hubspot.android.auth.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerPropertiesRepository_Factory implements Factory<TrackerPropertiesRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackerPropertiesRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackerPropertiesRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TrackerPropertiesRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackerPropertiesRepository_Factory(sharedPreferencesProvider);
  }

  public static TrackerPropertiesRepository newInstance(SharedPreferences sharedPreferences) {
    // Builds a new repository on every call, so any shared state comes only through the
    // SharedPreferences passed in.
    return new TrackerPropertiesRepository(sharedPreferences);
  }
}
