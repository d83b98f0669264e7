/*
 * Assembles DefaultMeetingsRepository objects for Dagger from three providers: a network client, a
 * local cache and a mapper. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. The factory keeps no repository itself, so each get()
 * call builds a new repository.
 */
package com.hubspot.android.sales.meetings.data.repository;

import com.hubspot.android.sales.meetings.data.database.MeetingsCache;
import com.hubspot.android.sales.meetings.data.network.MeetingsClient;
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory class for DefaultMeetingsRepository */
public final class DefaultMeetingsRepository_Factory
    implements Factory<DefaultMeetingsRepository> {
  /**
   * The provider fields are set once in the constructor and then only read by get().
   */
  private final Provider<MeetingsClient> meetingsClientProvider;

  private final Provider<MeetingsCache> meetingsCacheProvider;

  private final Provider<MeetingsMapper> mapperProvider;

  public DefaultMeetingsRepository_Factory(
      Provider<MeetingsClient> meetingsClientProvider,
      Provider<MeetingsCache> meetingsCacheProvider,
      Provider<MeetingsMapper> mapperProvider) {
    this.meetingsClientProvider = meetingsClientProvider;
    this.meetingsCacheProvider = meetingsCacheProvider;
    this.mapperProvider = mapperProvider;
  }

  /** Creates a new instance of DefaultMeetingsRepository */
  @Override
  public DefaultMeetingsRepository get() {
    // Values are requested in constructor order, client then cache then mapper. If these providers
    // have side effects, this is the order in which they run.
    return newInstance(
        meetingsClientProvider.get(),
        meetingsCacheProvider.get(),
        mapperProvider.get());
  }

  public static DefaultMeetingsRepository_Factory create(
      Provider<MeetingsClient> meetingsClientProvider,
      Provider<MeetingsCache> meetingsCacheProvider,
      Provider<MeetingsMapper> mapperProvider) {
    return new DefaultMeetingsRepository_Factory(
        meetingsClientProvider,
        meetingsCacheProvider,
        mapperProvider);
  }

  /**
   * Lets callers that already hold a client, cache and mapper build a repository without wrapping
   * them in providers.
   */
  public static DefaultMeetingsRepository newInstance(
      MeetingsClient meetingsClient,
      MeetingsCache meetingsCache,
      MeetingsMapper mapper) {
    return new DefaultMeetingsRepository(meetingsClient, meetingsCache, mapper);
  }
}
