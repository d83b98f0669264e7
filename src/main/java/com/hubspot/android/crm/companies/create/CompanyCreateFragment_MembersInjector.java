/*
 * Fills the injected fields of a CompanyCreateFragment after the fragment has been created.
 * injectMembers first runs the steps shared through HsFragmentBase_MembersInjector and
 * HsFragment_MembersInjector (the dispatching injector and the view model factory). It then sets
 * the navigator, snackbar interactor and monitor fields directly. Each value is pulled from its
 * provider at injection time, and the static inject methods let any single field be set on its
 * own.
 */
package com.hubspot.android.crm.companies.create;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.companies.CompaniesMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompanyCreateFragment_MembersInjector implements MembersInjector<CompanyCreateFragment> {
  /**
   * This value is passed to HsFragmentBase_MembersInjector rather than written to a field by this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to CompanyCreateViewModel, so the fragment receives a factory for that
   * one view model type. It is handed over through HsFragment_MembersInjector.
   */
  private final Provider<SpecificViewModelFactory<CompanyCreateViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  private final Provider<CompaniesMonitor> monitorProvider;

  public CompanyCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CompanyCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend on that type rather than on this
   * class.
   */
  public static MembersInjector<CompanyCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CompanyCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<CompaniesMonitor> monitorProvider) {
    return new CompanyCreateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, snackbarInteractorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(CompanyCreateFragment instance) {
    // The shared steps run before the fragment's own fields. If any provider throws, every field
    // after it stays unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  public static void injectCrmNavigator(CompanyCreateFragment instance,
      CrmNavigator crmNavigator) {
    // Writes the field directly, so crmNavigator must be visible to this class. The same holds for
    // snackbarInteractor and monitor below.
    instance.crmNavigator = crmNavigator;
  }

  public static void injectSnackbarInteractor(CompanyCreateFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    instance.snackbarInteractor = snackbarInteractor;
  }

  public static void injectMonitor(CompanyCreateFragment instance, CompaniesMonitor monitor) {
    instance.monitor = monitor;
  }
}
