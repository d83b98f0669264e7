/*
 * Produces MeetingLinksViewModel objects by combining a MeetingLinksUseCase, a
 * MeetingLinksViewStateMapper, a KeyboardTracker and a SessionRepository. The factory stores one
 * provider per dependency. get() resolves all four in order and forwards them to newInstance,
 * which invokes the view model constructor, so every call yields a separate view model.
 */
package com.hubspot.android.sales.keyboard.meetinglinks;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingLinksViewModel_Factory implements Factory<MeetingLinksViewModel> {
  private final Provider<MeetingLinksUseCase> meetingLinksUseCaseProvider;

  /**
   * The mapper is held as a provider like the other dependencies even though it needs no
   * dependencies of its own, so the binding behind this provider decides whether mapper instances
   * are shared.
   */
  private final Provider<MeetingLinksViewStateMapper> mapperProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MeetingLinksViewModel_Factory(
      Provider<MeetingLinksUseCase> meetingLinksUseCaseProvider,
      Provider<MeetingLinksViewStateMapper> mapperProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.meetingLinksUseCaseProvider = meetingLinksUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MeetingLinksViewModel get() {
    // Each of the four providers is called exactly once per get().
    return newInstance(meetingLinksUseCaseProvider.get(), mapperProvider.get(), trackerProvider.get(), sessionRepositoryProvider.get());
  }

  public static MeetingLinksViewModel_Factory create(
      Provider<MeetingLinksUseCase> meetingLinksUseCaseProvider,
      Provider<MeetingLinksViewStateMapper> mapperProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MeetingLinksViewModel_Factory(meetingLinksUseCaseProvider, mapperProvider, trackerProvider, sessionRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: use case, mapper, tracker, session repository.
   */
  public static MeetingLinksViewModel newInstance(MeetingLinksUseCase meetingLinksUseCase,
      MeetingLinksViewStateMapper mapper, KeyboardTracker tracker,
      SessionRepository sessionRepository) {
    return new MeetingLinksViewModel(meetingLinksUseCase, mapper, tracker, sessionRepository);
  }
}
