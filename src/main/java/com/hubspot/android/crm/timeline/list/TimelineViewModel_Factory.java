/*
 * Constructs a TimelineViewModel from four dependencies: a TimelineBundle, a TimelineInteractor, a
 * TimelineItemMapper and a TimelineMonitor. get() draws each one from its own provider. The static
 * newInstance takes values that are already resolved and is the only place in this class that
 * calls the constructor, so get() and outside callers use the same argument order.
 */
package com.hubspot.android.crm.timeline.list;

import com.hubspot.android.crm.timeline.TimelineInteractor;
import com.hubspot.android.crm.timeline.TimelineMonitor;
import com.hubspot.android.crm.timeline.list.mapper.TimelineItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TimelineBundle> bundleProvider;

  private final Provider<TimelineInteractor> interactorProvider;

  private final Provider<TimelineItemMapper> mapperProvider;

  private final Provider<TimelineMonitor> monitorProvider;

  public TimelineViewModel_Factory(Provider<TimelineBundle> bundleProvider,
      Provider<TimelineInteractor> interactorProvider, Provider<TimelineItemMapper> mapperProvider,
      Provider<TimelineMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public TimelineViewModel get() {
    // All four providers are resolved on each call, in the order bundle, interactor, mapper,
    // monitor. The resulting view model is not cached here.
    return newInstance(bundleProvider.get(), interactorProvider.get(), mapperProvider.get(), monitorProvider.get());
  }

  public static TimelineViewModel_Factory create(Provider<TimelineBundle> bundleProvider,
      Provider<TimelineInteractor> interactorProvider,
      Provider<TimelineItemMapper> mapperProvider, Provider<TimelineMonitor> monitorProvider) {
    return new TimelineViewModel_Factory(bundleProvider, interactorProvider, mapperProvider, monitorProvider);
  }

  public static TimelineViewModel newInstance(TimelineBundle bundle, TimelineInteractor interactor,
      TimelineItemMapper mapper, TimelineMonitor monitor) {
    return new TimelineViewModel(bundle, interactor, mapper, monitor);
  }
}
