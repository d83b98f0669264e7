/*
 * Builds a TimelineItemMapper that depends only on CoroutineSchedulers. get() resolves the
 * schedulers provider and forwards the value to newInstance, which is the only place that invokes
 * the constructor.
 */
package com.hubspot.android.crm.timeline.list.mapper;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineItemMapper_Factory implements Factory<TimelineItemMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public TimelineItemMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimelineItemMapper get() {
    // Nothing is cached here, so each call yields a new mapper.
    return newInstance(schedulersProvider.get());
  }

  public static TimelineItemMapper_Factory create(Provider<CoroutineSchedulers> schedulersProvider) {
    return new TimelineItemMapper_Factory(schedulersProvider);
  }

  public static TimelineItemMapper newInstance(CoroutineSchedulers schedulers) {
    return new TimelineItemMapper(schedulers);
  }
}
