/*
 * Fills the injectable fields of a PropertiesV2Fragment from five providers. injectMembers first
 * sets the injector and the view-model factory through the superclass helpers, then writes the
 * navigator, the phone interactor and the toast/snackbar interactor declared on the fragment
 * itself. The view-model factory here is typed as AssistedViewModelFactory and goes through
 * HsFragmentAssisted_MembersInjector rather than HsFragment_MembersInjector.
 */
package com.hubspot.android.crm.properties.view;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.phone.PhoneInteractor;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertiesV2Fragment_MembersInjector implements MembersInjector<PropertiesV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<AssistedViewModelFactory<PropertiesViewModelV2>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<PhoneInteractor> phoneInteractorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  /**
   * The navigator provider comes before the phone-interactor provider here, which is the reverse
   * of PropertiesFragment_MembersInjector. Callers of this constructor or of create must pass them
   * in this order.
   */
  public PropertiesV2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<PropertiesViewModelV2>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.phoneInteractorProvider = phoneInteractorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  public static MembersInjector<PropertiesV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<PropertiesViewModelV2>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new PropertiesV2Fragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, phoneInteractorProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(PropertiesV2Fragment instance) {
    // Every call asks each provider for a value again, so injecting two fragments yields shared or
    // separate dependencies according to each binding's scope.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragmentAssisted_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectPhoneInteractor(instance, phoneInteractorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Static setters write package-visible fields directly, letting other code set one member
   * without the full injector. They do no null check, so a null from a provider is stored
   * unchanged.
   */
  public static void injectCrmNavigator(PropertiesV2Fragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectPhoneInteractor(PropertiesV2Fragment instance,
      PhoneInteractor phoneInteractor) {
    instance.phoneInteractor = phoneInteractor;
  }

  public static void injectToastSnackbarInteractor(PropertiesV2Fragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
