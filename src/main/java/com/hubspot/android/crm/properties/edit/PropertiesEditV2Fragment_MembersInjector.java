/*
 * Fills the injectable fields of a PropertiesEditV2Fragment. injectMembers first sets the
 * superclass injector and view model factory through the HsFragmentBase and HsFragment injectors,
 * then assigns crmNavigator and toastSnackbarInteractor directly. Each of the four providers is
 * asked once per call, in that order, and the fields must stay visible from this package for the
 * direct writes to compile.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertiesEditV2Fragment_MembersInjector implements MembersInjector<PropertiesEditV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to PropertiesEditV2ViewModel, so the HsFragment field gets a factory for
   * the V2 view model, not the one the PropertiesEditFragment injector supplies.
   */
  private final Provider<SpecificViewModelFactory<PropertiesEditV2ViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public PropertiesEditV2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesEditV2ViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored here and are first used by
   * injectMembers.
   */
  public static MembersInjector<PropertiesEditV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesEditV2ViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new PropertiesEditV2Fragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(PropertiesEditV2Fragment instance) {
    // Superclass members are set before subclass fields, and each value comes from a fresh
    // provider call, so scoping depends on how the providers are bound.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored unchanged.
   */
  public static void injectCrmNavigator(PropertiesEditV2Fragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * Calling this after injectMembers overwrites the interactor already assigned.
   */
  public static void injectToastSnackbarInteractor(PropertiesEditV2Fragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
