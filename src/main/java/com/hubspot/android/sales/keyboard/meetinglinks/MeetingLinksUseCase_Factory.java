/*
 * Builds MeetingLinksUseCase objects from an EmailFeature, a SettingsRepository and a
 * KeyboardTracker. Construction happens in two stages: create() or the constructor stores the
 * three providers, then each get() queries them in constructor order and passes the results to
 * newInstance, returning a new use case per call.
 */
package com.hubspot.android.sales.keyboard.meetinglinks;

import com.hubspot.android.email.integration.EmailFeature;
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingLinksUseCase_Factory implements Factory<MeetingLinksUseCase> {
  private final Provider<EmailFeature> emailFeatureProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<KeyboardTracker> keyboardTrackerProvider;

  public MeetingLinksUseCase_Factory(Provider<EmailFeature> emailFeatureProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider) {
    this.emailFeatureProvider = emailFeatureProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.keyboardTrackerProvider = keyboardTrackerProvider;
  }

  @Override
  public MeetingLinksUseCase get() {
    // Because the providers are resolved here rather than at creation, the factory can be built
    // before its dependencies are able to produce instances.
    return newInstance(emailFeatureProvider.get(), settingsRepositoryProvider.get(), keyboardTrackerProvider.get());
  }

  public static MeetingLinksUseCase_Factory create(Provider<EmailFeature> emailFeatureProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<KeyboardTracker> keyboardTrackerProvider) {
    return new MeetingLinksUseCase_Factory(emailFeatureProvider, settingsRepositoryProvider, keyboardTrackerProvider);
  }

  /**
   * Direct construction path for callers that already have all three dependencies.
   */
  public static MeetingLinksUseCase newInstance(EmailFeature emailFeature,
      SettingsRepository settingsRepository, KeyboardTracker keyboardTracker) {
    return new MeetingLinksUseCase(emailFeature, settingsRepository, keyboardTracker);
  }
}
