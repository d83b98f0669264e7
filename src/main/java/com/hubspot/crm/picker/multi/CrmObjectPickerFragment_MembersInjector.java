/*
 * Fills the injected fields of a CrmObjectPickerFragment from four providers held since
 * construction. injectMembers reads each provider once per call and hands the values on. The
 * Android injector and the view-model factory go through the shared base-class injectors. The
 * navigator and the toast/snackbar interactor are written straight into the fragment's own fields
 * by the two static helpers, which can also be called on their own.
 */
package com.hubspot.crm.picker.multi;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmObjectPickerFragment_MembersInjector implements MembersInjector<CrmObjectPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CrmObjectPickerViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public CrmObjectPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectPickerViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface; nothing is read from the providers until injectMembers runs.
   */
  public static MembersInjector<CrmObjectPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectPickerViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new CrmObjectPickerFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(CrmObjectPickerFragment instance) {
    // Base-class members are set before the fragment's own fields. Every provider's get() runs
    // exactly once per injection, so injecting the same fragment twice asks all four providers
    // again and overwrites the earlier values.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so crmNavigator must stay non-private and the fragment must stay
   * in this package; no null check is made, and the same holds for the interactor setter below.
   */
  public static void injectCrmNavigator(CrmObjectPickerFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(CrmObjectPickerFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
