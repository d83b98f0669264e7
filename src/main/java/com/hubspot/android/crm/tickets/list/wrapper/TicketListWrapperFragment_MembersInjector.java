/*
 * Fills the fields of a TicketListWrapperFragment that is already constructed. injectMembers takes
 * one value from each of four providers and assigns them in a fixed order. The injector and the
 * view model factory go through the superclass injectors, then the navigator and the snackbar
 * interactor go through this class's own static methods. Each call asks the providers again, so
 * whether fragments share these values depends on how those providers are scoped.
 */
package com.hubspot.android.crm.tickets.list.wrapper;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TicketListWrapperFragment_MembersInjector implements MembersInjector<TicketListWrapperFragment> {
  /**
   * This value goes to a field set by HsFragmentBase_MembersInjector, not to a field declared in
   * the fragment class itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<TicketListWrapperViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public TicketListWrapperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TicketListWrapperViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  public static MembersInjector<TicketListWrapperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TicketListWrapperViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new TicketListWrapperFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(TicketListWrapperFragment instance) {
    // Superclass fields are filled before the fragment's own fields, going down the class
    // hierarchy from the top.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this class, which shares the
   * fragment's package. The static form can also be called with a value that did not come from a
   * provider.
   */
  public static void injectCrmNavigator(TicketListWrapperFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectToastSnackbarInteractor(TicketListWrapperFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
