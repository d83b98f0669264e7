/*
 * Sets the dependency fields of a DealCreateFragment from five Dagger providers. The constructor
 * and create only store the providers. injectMembers resolves each provider once per call, in a
 * set order. The Android injector and the view-model factory go to the base-class injectors first,
 * then the fragment's own navigator, snackbar interactor and monitor are assigned by the static
 * inject methods. Each of those methods is a plain field write.
 */
package com.hubspot.android.crm.deals.create;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DealCreateFragment_MembersInjector implements MembersInjector<DealCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to DealCreateViewModel, so the base HsFragment receives a factory for this screen's view
   * model.
   */
  private final Provider<SpecificViewModelFactory<DealCreateViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  /**
   * Stored as snackbarInteractorProvider and written to the fragment field named
   * snackbarInteractor, not toastSnackbarInteractor as on the board fragment.
   */
  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  private final Provider<DealsMonitor> monitorProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built when the injector is made.
   */
  public DealCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<DealCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider,
      Provider<DealsMonitor> monitorProvider) {
    return new DealCreateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, snackbarInteractorProvider, monitorProvider);
  }

  /**
   * Calls get() afresh on every injection. A failing provider leaves the earlier fields assigned
   * and the later ones unchanged.
   */
  @Override
  public void injectMembers(DealCreateFragment instance) {
    // Base-class fields are written before the fragment's own fields.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A null argument is stored
   * as null.
   */
  public static void injectCrmNavigator(DealCreateFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectSnackbarInteractor(DealCreateFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    instance.snackbarInteractor = snackbarInteractor;
  }

  /**
   * The last assignment in injectMembers, so this field is filled after all the others.
   */
  public static void injectMonitor(DealCreateFragment instance, DealsMonitor monitor) {
    instance.monitor = monitor;
  }
}
