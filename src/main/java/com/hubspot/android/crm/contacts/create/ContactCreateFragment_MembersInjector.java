/*
 * Fills the injectable fields of a ContactCreateFragment with values drawn from four Dagger
 * providers. injectMembers runs the inherited setters first, giving the base fragment its Android
 * injector and then its view model factory, and only then sets this fragment's navigator and
 * snackbar interactor. Each provider is queried once per injectMembers call, so whether an
 * instance is shared across fragments depends on that provider's scope.
 */
package com.hubspot.android.crm.contacts.create;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactCreateFragment_MembersInjector implements MembersInjector<ContactCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ContactCreateViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ToastSnackbarInteractor> snackbarInteractorProvider;

  public ContactCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.snackbarInteractorProvider = snackbarInteractorProvider;
  }

  public static MembersInjector<ContactCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactCreateViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ToastSnackbarInteractor> snackbarInteractorProvider) {
    return new ContactCreateFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, snackbarInteractorProvider);
  }

  /**
   * Superclass fields are set before subclass fields. A provider that throws stops the sequence,
   * leaving every later field unassigned.
   */
  @Override
  public void injectMembers(ContactCreateFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectSnackbarInteractor(instance, snackbarInteractorProvider.get());
  }

  /**
   * Writes the field directly, so crmNavigator must stay non-private and visible from this
   * package. The static form lets other code set the field without going through a provider.
   */
  public static void injectCrmNavigator(ContactCreateFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  /**
   * Uses the same direct assignment as injectCrmNavigator. No null check is made, so a null
   * interactor is stored as it is.
   */
  public static void injectSnackbarInteractor(ContactCreateFragment instance,
      ToastSnackbarInteractor snackbarInteractor) {
    instance.snackbarInteractor = snackbarInteractor;
  }
}
