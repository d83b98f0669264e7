/*
 * Constructs CrmSearchListViewModel from four dependencies: the list type, the search interactor,
 * a search monitor and caller ID onboarding. The factory stores one provider per dependency, and
 * get() resolves all four when called before handing them to the static newInstance, which is
 * where the view model constructor is invoked. The list type comes from a provider of the same
 * type that CrmSearchListViewModelModule_ProvideTypeFactory produces.
 */
package com.hubspot.crm.search.list;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding;
import com.hubspot.crm.search.CrmSearchInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmSearchListViewModel_Factory implements Factory<CrmSearchListViewModel> {
  private final Provider<CrmSearchListType> crmSearchListTypeProvider;

  private final Provider<CrmSearchInteractor> interactorProvider;

  private final Provider<CrmSearchMonitor> monitorProvider;

  private final Provider<CallerIdOnboarding> callerIdOnboardingProvider;

  public CrmSearchListViewModel_Factory(Provider<CrmSearchListType> crmSearchListTypeProvider,
      Provider<CrmSearchInteractor> interactorProvider,
      Provider<CrmSearchMonitor> monitorProvider,
      Provider<CallerIdOnboarding> callerIdOnboardingProvider) {
    this.crmSearchListTypeProvider = crmSearchListTypeProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.callerIdOnboardingProvider = callerIdOnboardingProvider;
  }

  @Override
  public CrmSearchListViewModel get() {
    // Java evaluates the arguments left to right, so the list type provider is consulted first. An
    // exception from any provider stops the view model from being built.
    return newInstance(crmSearchListTypeProvider.get(), interactorProvider.get(), monitorProvider.get(), callerIdOnboardingProvider.get());
  }

  public static CrmSearchListViewModel_Factory create(
      Provider<CrmSearchListType> crmSearchListTypeProvider,
      Provider<CrmSearchInteractor> interactorProvider,
      Provider<CrmSearchMonitor> monitorProvider,
      Provider<CallerIdOnboarding> callerIdOnboardingProvider) {
    return new CrmSearchListViewModel_Factory(crmSearchListTypeProvider, interactorProvider, monitorProvider, callerIdOnboardingProvider);
  }

  // Builds the view model from values the caller has already resolved, skipping the providers. It
  // does no null checks of its own.
  public static CrmSearchListViewModel newInstance(CrmSearchListType crmSearchListType,
      CrmSearchInteractor interactor, CrmSearchMonitor monitor,
      CallerIdOnboarding callerIdOnboarding) {
    return new CrmSearchListViewModel(crmSearchListType, interactor, monitor, callerIdOnboarding);
  }
}
