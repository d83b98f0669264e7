/*
 * Sets the injectable fields of a CrmObjectCreateFragment from four providers. injectMembers fills
 * the two inherited fields through the base classes' own injectors, then the fragment's navigator
 * and snackbar interactor. The static inject methods let each field be set on its own, which is
 * what injectMembers uses for the fragment's fields.
 */
package com.hubspot.android.crm.objectcreate.ui;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmObjectCreateFragment_MembersInjector implements MembersInjector<CrmObjectCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CrmObjectCreateViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  public CrmObjectCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
  }

  public static MembersInjector<CrmObjectCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    return new CrmObjectCreateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, snackbarInteractorProvider);
  }

  @Override
  public void injectMembers(CrmObjectCreateFragment instance) {
    // Inherited fields are set first, base class before subclass, and every provider is read once
    // per injection, so each fragment instance receives whatever object its provider returns at
    // that moment.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
  }

  public static void injectCrmNavigator(CrmObjectCreateFragment instance,
      CrmNavigator crmNavigator) {
    // The assignment is direct, so the fragment's crmNavigator field must stay accessible from
    // this package; making it private would break this method.
    instance.crmNavigator = crmNavigator;
  }

  public static void injectSnackbarInteractor(CrmObjectCreateFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    // Same rule as crmNavigator: snackbarInteractor must remain a non-private field of the
    // fragment.
    instance.snackbarInteractor = snackbarInteractor;
  }
}
