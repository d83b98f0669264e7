/*
 * Supplies CallerIdTrackerInitializer to Dagger by pulling a CallerIdMonitor and a
 * CallerIdInteractor from providers and passing them to its constructor. The providers stay
 * unresolved until get(), so building this factory creates no dependencies, and each get() builds
 * a fresh initializer.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor;
import com.hubspot.android.sales.callerid.util.CallerIdMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallerIdTrackerInitializer_Factory implements Factory<CallerIdTrackerInitializer> {
  private final Provider<CallerIdMonitor> callerIdMonitorProvider;

  private final Provider<CallerIdInteractor> callerIdInteractorProvider;

  public CallerIdTrackerInitializer_Factory(Provider<CallerIdMonitor> callerIdMonitorProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider) {
    this.callerIdMonitorProvider = callerIdMonitorProvider;
    this.callerIdInteractorProvider = callerIdInteractorProvider;
  }

  @Override
  public CallerIdTrackerInitializer get() {
    // The monitor is resolved before the interactor; if either provider throws, the exception
    // propagates and no initializer is built.
    return newInstance(callerIdMonitorProvider.get(), callerIdInteractorProvider.get());
  }

  public static CallerIdTrackerInitializer_Factory create(
      Provider<CallerIdMonitor> callerIdMonitorProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider) {
    return new CallerIdTrackerInitializer_Factory(callerIdMonitorProvider, callerIdInteractorProvider);
  }

  public static CallerIdTrackerInitializer newInstance(CallerIdMonitor callerIdMonitor,
      CallerIdInteractor callerIdInteractor) {
    return new CallerIdTrackerInitializer(callerIdMonitor, callerIdInteractor);
  }
}
