/*
 * Builds DealsListViewModel objects from three Providers: the list parameters, the deals
 * interactor and the deals monitor. get() reads each Provider once per call and passes the values
 * to newInstance, which calls the constructor, so every get() returns a separate view model.
 */
package com.hubspot.android.crm.deals.list;

import com.hubspot.android.crm.deals.DealsInteractor;
import com.hubspot.android.crm.deals.DealsMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsListViewModel_Factory implements Factory<DealsListViewModel> {
  private final Provider<DealsListFragment.DealsListParams> paramsProvider;

  private final Provider<DealsInteractor> dealsInteractorProvider;

  private final Provider<DealsMonitor> monitorProvider;

  public DealsListViewModel_Factory(Provider<DealsListFragment.DealsListParams> paramsProvider,
      Provider<DealsInteractor> dealsInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.dealsInteractorProvider = dealsInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public DealsListViewModel get() {
    // The arguments are read left to right in the order the constructor expects: params,
    // interactor, monitor. If one Provider throws, the later ones are not called.
    return newInstance(paramsProvider.get(), dealsInteractorProvider.get(), monitorProvider.get());
  }

  public static DealsListViewModel_Factory create(
      Provider<DealsListFragment.DealsListParams> paramsProvider,
      Provider<DealsInteractor> dealsInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    return new DealsListViewModel_Factory(paramsProvider, dealsInteractorProvider, monitorProvider);
  }

  /**
   * Construction path for callers that already hold all three values. It adds no checks, so nulls
   * pass through to the constructor.
   */
  public static DealsListViewModel newInstance(DealsListFragment.DealsListParams params,
      DealsInteractor dealsInteractor, DealsMonitor monitor) {
    return new DealsListViewModel(params, dealsInteractor, monitor);
  }
}
