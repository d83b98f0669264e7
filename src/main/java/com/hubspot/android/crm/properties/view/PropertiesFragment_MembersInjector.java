/*
 * Fills the injectable fields of a PropertiesFragment after it has been created. The constructor
 * and create only store one Provider per dependency; injectMembers pulls a value from each and
 * writes it into the fragment. The two inherited members (the injector and the view-model factory)
 * are set through the superclass helpers before the two fields declared on this fragment.
 */
package com.hubspot.android.crm.properties.view;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.phone.PhoneInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertiesFragment_MembersInjector implements MembersInjector<PropertiesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<PropertiesViewModel>> viewModelFactoryProvider;

  private final Provider<PhoneInteractor> phoneInteractorProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public PropertiesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesViewModel>> viewModelFactoryProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phoneInteractorProvider = phoneInteractorProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  public static MembersInjector<PropertiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PropertiesViewModel>> viewModelFactoryProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new PropertiesFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, phoneInteractorProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(PropertiesFragment instance) {
    // Provider.get() runs on every injection, so whether two fragments share a dependency depends
    // only on that binding's own scope. The injector and the view-model factory are set through
    // the helpers for the superclasses that declare those fields.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhoneInteractor(instance, phoneInteractorProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Static so that other code can set this single member without running the full injector.
   */
  public static void injectPhoneInteractor(PropertiesFragment instance,
      PhoneInteractor phoneInteractor) {
    // Plain field write from another class, so phoneInteractor must be visible within this
    // package; there is no null check, so a null from the provider is stored as is.
    instance.phoneInteractor = phoneInteractor;
  }

  public static void injectCrmNavigator(PropertiesFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
