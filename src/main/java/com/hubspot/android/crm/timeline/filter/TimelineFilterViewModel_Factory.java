/*
 * Builds TimelineFilterViewModel instances from three dependencies: the filter bundle, a
 * TimelineInteractor and a TimelineMonitor. get pulls one value from each provider and passes them
 * to newInstance. newInstance calls the constructor directly, so every get call creates a new view
 * model.
 */
package com.hubspot.android.crm.timeline.filter;

import com.hubspot.android.crm.timeline.TimelineInteractor;
import com.hubspot.android.crm.timeline.TimelineMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineFilterViewModel_Factory implements Factory<TimelineFilterViewModel> {
  private final Provider<TimelineFilterFragment.TimelineFilterBundle> bundleProvider;

  private final Provider<TimelineInteractor> interactorProvider;

  private final Provider<TimelineMonitor> monitorProvider;

  public TimelineFilterViewModel_Factory(Provider<TimelineFilterFragment.TimelineFilterBundle> bundleProvider,
      Provider<TimelineInteractor> interactorProvider, Provider<TimelineMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public TimelineFilterViewModel get() {
    // Providers are read in the constructor's argument order: bundle, interactor, monitor.
    // Changing the TimelineFilterViewModel constructor requires matching changes here, in create
    // and in newInstance.
    return newInstance(bundleProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static TimelineFilterViewModel_Factory create(
      Provider<TimelineFilterFragment.TimelineFilterBundle> bundleProvider,
      Provider<TimelineInteractor> interactorProvider, Provider<TimelineMonitor> monitorProvider) {
    return new TimelineFilterViewModel_Factory(bundleProvider, interactorProvider, monitorProvider);
  }

  public static TimelineFilterViewModel newInstance(TimelineFilterFragment.TimelineFilterBundle bundle,
      TimelineInteractor interactor, TimelineMonitor timelineMonitor) {
    // No null check is needed here, because a constructor call cannot return null.
    return new TimelineFilterViewModel(bundle, interactor, timelineMonitor);
  }
}
