/*
 * Fills the injectable fields of a PropertiesEditFragment. injectMembers asks each of its five
 * providers once per call. It sets the superclass injector and view model factory first, through
 * the HsFragmentBase and HsFragment injectors, and then assigns crmNavigator,
 * toastSnackbarInteractor and monitor directly. The static inject methods write the fields without
 * accessors, so those fields must stay visible from this package.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertiesEditFragment_MembersInjector implements MembersInjector<PropertiesEditFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to PropertiesEditViewModel, so the field declared in HsFragment receives
   * a factory for this screen's view model.
   */
  private final Provider<SpecificViewModelFactory<PropertiesEditViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  /**
   * monitor is the only field that differs from the V2 fragment's injector, which has no monitor
   * provider.
   */
  private final Provider<PropertiesMonitor> monitorProvider;

  public PropertiesEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesEditViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Each call returns a new injector that holds the given providers; no provider is asked for a
   * value until injectMembers runs.
   */
  public static MembersInjector<PropertiesEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesEditViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    return new PropertiesEditFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(PropertiesEditFragment instance) {
    // Superclass fields are filled by the superclass injectors, so the assignment logic for
    // HsFragmentBase and HsFragment fields is not repeated in every subclass injector.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Each static inject method is a bare assignment with no null check, so whatever the provider
   * returned, including null, is stored as is.
   */
  public static void injectCrmNavigator(PropertiesEditFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(PropertiesEditFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  /**
   * Calling this again after injectMembers replaces the monitor already set, since it only
   * overwrites the field.
   */
  public static void injectMonitor(PropertiesEditFragment instance, PropertiesMonitor monitor) {
    instance.monitor = monitor;
  }
}
