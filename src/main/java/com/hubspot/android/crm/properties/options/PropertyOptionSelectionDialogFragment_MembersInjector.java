/*
 * Fills the injectable fields of a PropertyOptionSelectionDialogFragment for Dagger. It holds five
 * providers, and injectMembers takes one value from each and writes it into the fragment. The
 * dispatching injector and the view-model factory go through
 * HsBottomSheetFragment_MembersInjector's static helpers, because those fields are set by that
 * injector. The navigator, toast/snackbar interactor and monitor are assigned by this class's own
 * static helpers directly on the fragment's fields. Those fields must be visible from this package
 * for the direct assignments to compile.
 */
package com.hubspot.android.crm.properties.options;

import com.hubspot.android.architecture.viewmodel.HsBottomSheetFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyOptionSelectionDialogFragment_MembersInjector implements MembersInjector<PropertyOptionSelectionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to PropertyOptionSelectionDialogViewModel, so the fragment receives a factory for that
   * view model only.
   */
  private final Provider<SpecificViewModelFactory<PropertyOptionSelectionDialogViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  public PropertyOptionSelectionDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertyOptionSelectionDialogViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<PropertyOptionSelectionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertyOptionSelectionDialogViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    return new PropertyOptionSelectionDialogFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(PropertyOptionSelectionDialogFragment instance) {
    // The two fields handled by HsBottomSheetFragment_MembersInjector are set before the
    // fragment's own three. Each provider is asked once per injectMembers call, so injecting the
    // same fragment again overwrites every field with whatever the providers return at that time.
    HsBottomSheetFragment_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Static, so callers can set this one field without an injector instance. injectMembers uses
   * HsBottomSheetFragment_MembersInjector's static helpers the same way for the first two fields.
   */
  public static void injectCrmNavigator(PropertyOptionSelectionDialogFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(PropertyOptionSelectionDialogFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectMonitor(PropertyOptionSelectionDialogFragment instance,
      PropertiesMonitor monitor) {
    instance.monitor = monitor;
  }
}
