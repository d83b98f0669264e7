/*
 * Creates SettingsViewModel objects for Dagger from providers of the settings repository, the
 * session repository and the keyboard tracker. The providers are stored once at construction,
 * either directly or through create. Each get asks all three providers for a value and passes the
 * values to newInstance, which calls the view model constructor. No instance is kept, so lifetime
 * and sharing follow the scoping of the providers supplied.
 */
package com.hubspot.android.sales.keyboard.settings;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<KeyboardTracker> keyboardTrackerProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.keyboardTrackerProvider = keyboardTrackerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The values are positional: settings repository, session repository, tracker, matching the
    // SettingsViewModel constructor.
    return newInstance(settingsRepositoryProvider.get(), sessionRepositoryProvider.get(), keyboardTrackerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider) {
    return new SettingsViewModel_Factory(settingsRepositoryProvider, sessionRepositoryProvider, keyboardTrackerProvider);
  }

  /**
   * Direct construction path for already resolved values; get reuses it so both routes build the
   * view model the same way.
   */
  public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
      SessionRepository sessionRepository, KeyboardTracker keyboardTracker) {
    return new SettingsViewModel(settingsRepository, sessionRepository, keyboardTracker);
  }
}
