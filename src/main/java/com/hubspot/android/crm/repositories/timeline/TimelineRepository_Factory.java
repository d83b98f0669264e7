/*
 * Creates TimelineRepository objects for Dagger by reading the stored TimelineClient provider on
 * each get() and passing the client to newInstance, which invokes the constructor.
 */
package com.hubspot.android.crm.repositories.timeline;

import com.hubspot.android.crm.network.TimelineClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<TimelineClient> timelineClientProvider;

  public TimelineRepository_Factory(Provider<TimelineClient> timelineClientProvider) {
    this.timelineClientProvider = timelineClientProvider;
  }

  @Override
  public TimelineRepository get() {
    return newInstance(timelineClientProvider.get());
  }

  public static TimelineRepository_Factory create(
      Provider<TimelineClient> timelineClientProvider) {
    return new TimelineRepository_Factory(timelineClientProvider);
  }

  /**
   * Static, so code that holds a TimelineClient directly can build the repository without going
   * through a provider.
   */
  public static TimelineRepository newInstance(TimelineClient timelineClient) {
    return new TimelineRepository(timelineClient);
  }
}
