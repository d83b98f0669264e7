/*
 * Builds CrmSearchViewModel objects for dependency injection from a CrmSearchInteractor provider
 * and a CrmSearchMonitor provider. Each get() reads both providers and passes the values to
 * newInstance, which calls the view model constructor. create and newInstance are the static entry
 * points for providers and for resolved values.
 */
package com.hubspot.crm.search;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmSearchViewModel_Factory implements Factory<CrmSearchViewModel> {
  private final Provider<CrmSearchInteractor> crmSearchInteractorProvider;

  private final Provider<CrmSearchMonitor> monitorProvider;

  public CrmSearchViewModel_Factory(Provider<CrmSearchInteractor> crmSearchInteractorProvider,
      Provider<CrmSearchMonitor> monitorProvider) {
    this.crmSearchInteractorProvider = crmSearchInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CrmSearchViewModel get() {
    // Returns a new view model on each call, reading the interactor provider before the monitor
    // provider.
    return newInstance(crmSearchInteractorProvider.get(), monitorProvider.get());
  }

  public static CrmSearchViewModel_Factory create(
      Provider<CrmSearchInteractor> crmSearchInteractorProvider,
      Provider<CrmSearchMonitor> monitorProvider) {
    return new CrmSearchViewModel_Factory(crmSearchInteractorProvider, monitorProvider);
  }

  public static CrmSearchViewModel newInstance(CrmSearchInteractor crmSearchInteractor,
      CrmSearchMonitor monitor) {
    return new CrmSearchViewModel(crmSearchInteractor, monitor);
  }
}
