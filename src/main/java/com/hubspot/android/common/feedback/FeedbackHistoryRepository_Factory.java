/*
 * Builds FeedbackHistoryRepository objects for Dagger, each backed by the SharedPreferences that
 * its provider returns when get() runs.
 */
package com.hubspot.android.common.feedback;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHistoryRepository_Factory implements Factory<FeedbackHistoryRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeedbackHistoryRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeedbackHistoryRepository get() {
    // Which preferences file is used depends only on the SharedPreferences binding, and this
    // factory passes it on unchanged.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FeedbackHistoryRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeedbackHistoryRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Static entry point for callers that already hold the preferences and need no provider.
   */
  public static FeedbackHistoryRepository newInstance(SharedPreferences sharedPreferences) {
    return new FeedbackHistoryRepository(sharedPreferences);
  }
}
