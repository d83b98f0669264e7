/*
 * Supplies CompanySortViewModel instances to Dagger from three providers that are stored when the
 * factory is built. Each get() reads the sort, interactor and monitor providers in that order and
 * passes the values to newInstance. Every call therefore builds a fresh view model rather than
 * reusing one.
 */
package com.hubspot.android.crm.companies.sort;

import com.hubspot.android.crm.companies.CompaniesInteractor;
import com.hubspot.android.crm.companies.CompaniesMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySortViewModel_Factory implements Factory<CompanySortViewModel> {
  private final Provider<Integer> selectedSortProvider;

  private final Provider<CompaniesInteractor> interactorProvider;

  private final Provider<CompaniesMonitor> monitorProvider;

  public CompanySortViewModel_Factory(Provider<Integer> selectedSortProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    this.selectedSortProvider = selectedSortProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CompanySortViewModel get() {
    // The Integer from selectedSortProvider is unboxed to int here, so a provider that returns
    // null throws NullPointerException.
    return newInstance(selectedSortProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static CompanySortViewModel_Factory create(Provider<Integer> selectedSortProvider,
      Provider<CompaniesInteractor> interactorProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    return new CompanySortViewModel_Factory(selectedSortProvider, interactorProvider, monitorProvider);
  }

  /**
   * Lets callers build the view model directly from values they already have, without going
   * through the providers.
   */
  public static CompanySortViewModel newInstance(int selectedSort,
      CompaniesInteractor interactor, CompaniesMonitor monitor) {
    return new CompanySortViewModel(selectedSort, interactor, monitor);
  }
}
