/*
 * Fills the injectable fields of a PropertyOptionsSelectionFragment for Dagger. It holds five
 * providers, and injectMembers takes one value from each and writes it in. The dispatching
 * injector is set through HsFragmentBase_MembersInjector and the view-model factory through
 * HsFragment_MembersInjector. The navigator, toast/snackbar interactor and monitor are assigned by
 * this class's static helpers straight onto the fragment's package-visible fields.
 */
package com.hubspot.android.crm.properties.options;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyOptionsSelectionFragment_MembersInjector implements MembersInjector<PropertyOptionsSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to PropertyOptionsSelectionViewModel, so the fragment receives a factory that builds
   * only that view model.
   */
  private final Provider<SpecificViewModelFactory<PropertyOptionsSelectionViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  public PropertyOptionsSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertyOptionsSelectionViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<PropertyOptionsSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertyOptionsSelectionViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    return new PropertyOptionsSelectionFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(PropertyOptionsSelectionFragment instance) {
    // The injector and view-model factory, set through the HsFragmentBase and HsFragment helpers,
    // go in before the fragment's own three fields. Each provider is queried once per call, so
    // re-injecting a fragment overwrites every field with fresh provider values.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Static helpers like this one let a single field be set without an injector instance.
   * injectMembers uses the HsFragmentBase and HsFragment injectors' helpers the same way.
   */
  public static void injectCrmNavigator(PropertyOptionsSelectionFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(PropertyOptionsSelectionFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectMonitor(PropertyOptionsSelectionFragment instance,
      PropertiesMonitor monitor) {
    instance.monitor = monitor;
  }
}
