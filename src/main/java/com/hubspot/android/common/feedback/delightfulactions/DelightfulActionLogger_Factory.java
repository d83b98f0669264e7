/*
 * Creates DelightfulActionLogger objects for Dagger, passing in the SharedPreferences resolved
 * from its provider at the time get() is called.
 */
package com.hubspot.android.common.feedback.delightfulactions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelightfulActionLogger_Factory implements Factory<DelightfulActionLogger> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DelightfulActionLogger_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DelightfulActionLogger get() {
    // The provider is queried on each call, so the binding's scope decides whether loggers share
    // one preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DelightfulActionLogger_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DelightfulActionLogger_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets components construct the logger directly from a SharedPreferences they have already
   * resolved.
   */
  public static DelightfulActionLogger newInstance(SharedPreferences sharedPreferences) {
    return new DelightfulActionLogger(sharedPreferences);
  }
}
