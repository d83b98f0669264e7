/*
 * Creates MeetingsLinkViewModel objects from a meeting-link use case and a
 * MeetingsLinksEventTracker. Both providers are stored by the constructor or create and resolved
 * together on each get(). They are passed in that order to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get() returns a distinct view model.
 */
package com.hubspot.android.email.ui.meetingslink;

import com.hubspot.android.email.domain.usecase.MeetingLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingsLinkViewModel_Factory implements Factory<MeetingsLinkViewModel> {
  private final Provider<MeetingLinkUseCase> meetingLinkUseCaseProvider;

  private final Provider<MeetingsLinksEventTracker> trackerProvider;

  public MeetingsLinkViewModel_Factory(Provider<MeetingLinkUseCase> meetingLinkUseCaseProvider,
      Provider<MeetingsLinksEventTracker> trackerProvider) {
    this.meetingLinkUseCaseProvider = meetingLinkUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MeetingsLinkViewModel get() {
    return newInstance(meetingLinkUseCaseProvider.get(), trackerProvider.get());
  }

  public static MeetingsLinkViewModel_Factory create(
      Provider<MeetingLinkUseCase> meetingLinkUseCaseProvider,
      Provider<MeetingsLinksEventTracker> trackerProvider) {
    return new MeetingsLinkViewModel_Factory(meetingLinkUseCaseProvider, trackerProvider);
  }

  /**
   * Static entry point taking resolved objects, so the view model can be built without going
   * through providers.
   */
  public static MeetingsLinkViewModel newInstance(MeetingLinkUseCase meetingLinkUseCase,
      MeetingsLinksEventTracker tracker) {
    return new MeetingsLinkViewModel(meetingLinkUseCase, tracker);
  }
}
