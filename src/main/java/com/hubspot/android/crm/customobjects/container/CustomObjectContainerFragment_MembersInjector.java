/*
 * Fills the injectable fields of a CustomObjectContainerFragment from four providers that it keeps
 * from construction. Each injectMembers call gets one value from each provider. It passes the
 * first two to the HsFragmentBase and HsFragment injectors, then sets this fragment's crmNavigator
 * and toastSnackbarInteractor fields through the static inject methods. Those static methods take
 * plain values rather than providers, so a single field can be set without building the whole
 * injector.
 */
package com.hubspot.android.crm.customobjects.container;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomObjectContainerFragment_MembersInjector implements MembersInjector<CustomObjectContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CustomObjectContainerViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public CustomObjectContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CustomObjectContainerViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  public static MembersInjector<CustomObjectContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CustomObjectContainerViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new CustomObjectContainerFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider);
  }

  /**
   * Base class fields are set before the fragment's own two fields. Each call asks every provider
   * for a value again, so injecting the same fragment twice replaces all four fields with whatever
   * the providers return at that time.
   */
  @Override
  public void injectMembers(CustomObjectContainerFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Writes the field directly, so crmNavigator must be visible from this package on the fragment.
   * Nothing is checked, so a null argument leaves the field null.
   */
  public static void injectCrmNavigator(CustomObjectContainerFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * Same pattern as injectCrmNavigator: a direct field write with no null check.
   */
  public static void injectToastSnackbarInteractor(CustomObjectContainerFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
