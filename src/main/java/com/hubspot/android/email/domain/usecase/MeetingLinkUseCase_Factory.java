/*
 * Builds a MeetingLinkUseCase around a MeetingLinkRepository obtained from a provider.
 */
package com.hubspot.android.email.domain.usecase;

import com.hubspot.android.email.repository.MeetingLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingLinkUseCase_Factory implements Factory<MeetingLinkUseCase> {
  private final Provider<MeetingLinkRepository> meetingLinkRepositoryProvider;

  public MeetingLinkUseCase_Factory(
      Provider<MeetingLinkRepository> meetingLinkRepositoryProvider) {
    this.meetingLinkRepositoryProvider = meetingLinkRepositoryProvider;
  }

  @Override
  public MeetingLinkUseCase get() {
    // A new use case is built per get(). The repository may be shared or fresh, depending on how
    // its provider is scoped.
    return newInstance(meetingLinkRepositoryProvider.get());
  }

  public static MeetingLinkUseCase_Factory create(
      Provider<MeetingLinkRepository> meetingLinkRepositoryProvider) {
    return new MeetingLinkUseCase_Factory(meetingLinkRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, with no provider involved.
   */
  public static MeetingLinkUseCase newInstance(MeetingLinkRepository meetingLinkRepository) {
    return new MeetingLinkUseCase(meetingLinkRepository);
  }
}
