/*
 * Fills the injectable fields of a CrmListFragment after the fragment exists, since Android
 * fragments are constructed by the platform and cannot receive constructor arguments. Four
 * providers are captured at creation; injectMembers resolves each in turn and writes its value
 * into the fragment, handing the injector and view-model factory to the helpers for HsFragmentBase
 * and HsFragment and setting the navigator and snackbar interactor through the static methods
 * here.
 */
package com.hubspot.crm.lists;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmListFragment_MembersInjector implements MembersInjector<CrmListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CrmListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public CrmListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  public static MembersInjector<CrmListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new CrmListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(CrmListFragment instance) {
    // Base-class fields are set before the fragment's own fields, going down the class hierarchy;
    // each provider is resolved right before its value is assigned.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Assigns the field directly, which requires crmNavigator to be visible from this package rather
   * than private.
   */
  public static void injectCrmNavigator(CrmListFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * Same direct field write as above for toastSnackbarInteractor; nothing is checked, so a null
   * argument leaves the field null.
   */
  public static void injectToastSnackbarInteractor(CrmListFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
