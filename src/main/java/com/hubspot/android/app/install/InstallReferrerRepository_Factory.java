/*
 * Builds an InstallReferrerRepository from the SharedPreferences the graph supplies. It does this
 * either through a stored provider or directly via newInstance.
 */
package com.hubspot.android.app.install;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallReferrerRepository_Factory implements Factory<InstallReferrerRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InstallReferrerRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every call constructs a new repository with whatever SharedPreferences the provider returns at
   * that moment.
   */
  @Override
  public InstallReferrerRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InstallReferrerRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InstallReferrerRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * This is static, so code that already holds a SharedPreferences can build the repository
   * without a provider.
   */
  public static InstallReferrerRepository newInstance(SharedPreferences sharedPreferences) {
    return new InstallReferrerRepository(sharedPreferences);
  }
}
