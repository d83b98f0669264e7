/*
 * Supplies MeetingLinkRepository objects to Dagger. On every get call it reads a MeetingLinkClient
 * from templatesClientProvider and a MeetingLinksMapper from mapperProvider, then passes them in
 * that order to the repository constructor through newInstance. create is a static shortcut for
 * the constructor.
 */
package com.hubspot.android.email.repository;

import com.hubspot.android.email.mapper.MeetingLinksMapper;
import com.hubspot.android.email.network.meetinglink.MeetingLinkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingLinkRepository_Factory implements Factory<MeetingLinkRepository> {
  /**
   * Supplies the MeetingLinkClient that becomes the repository's first constructor argument.
   */
  private final Provider<MeetingLinkClient> templatesClientProvider;

  private final Provider<MeetingLinksMapper> mapperProvider;

  public MeetingLinkRepository_Factory(Provider<MeetingLinkClient> templatesClientProvider,
      Provider<MeetingLinksMapper> mapperProvider) {
    this.templatesClientProvider = templatesClientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MeetingLinkRepository get() {
    return newInstance(templatesClientProvider.get(), mapperProvider.get());
  }

  public static MeetingLinkRepository_Factory create(
      Provider<MeetingLinkClient> templatesClientProvider,
      Provider<MeetingLinksMapper> mapperProvider) {
    return new MeetingLinkRepository_Factory(templatesClientProvider, mapperProvider);
  }

  public static MeetingLinkRepository newInstance(MeetingLinkClient templatesClient,
      MeetingLinksMapper mapper) {
    return new MeetingLinkRepository(templatesClient, mapper);
  }
}
