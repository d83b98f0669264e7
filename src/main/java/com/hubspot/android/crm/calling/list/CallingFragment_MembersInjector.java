/*
 * Sets the injected fields of an existing CallingFragment instead of constructing one.
 * injectMembers first hands the Android injector and the view model factory to the HsFragmentBase
 * and HsFragment injectors. It then assigns the fragment's own bundle, phone interactor and CRM
 * navigator. The static inject methods write these fields directly, so they cannot be private in
 * CallingFragment.
 */
package com.hubspot.android.crm.calling.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.phone.PhoneInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CallingFragment_MembersInjector implements MembersInjector<CallingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * This factory is bound to CallingViewModel and goes to the HsFragment injector; it is not
   * assigned by this class.
   */
  private final Provider<SpecificViewModelFactory<CallingViewModel>> viewModelFactoryProvider;

  /**
   * CallingViewModel_Factory requests this same CallingBundle type, so the fragment and its view
   * model both receive whatever that binding provides.
   */
  private final Provider<CallingFragment.CallingBundle> bundleProvider;

  private final Provider<PhoneInteractor> phoneInteractorProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public CallingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallingViewModel>> viewModelFactoryProvider,
      Provider<CallingFragment.CallingBundle> bundleProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bundleProvider = bundleProvider;
    this.phoneInteractorProvider = phoneInteractorProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  /**
   * Declared to return the MembersInjector interface, so callers depend only on
   * MembersInjector<CallingFragment>.
   */
  public static MembersInjector<CallingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CallingViewModel>> viewModelFactoryProvider,
      Provider<CallingFragment.CallingBundle> bundleProvider,
      Provider<PhoneInteractor> phoneInteractorProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new CallingFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, bundleProvider, phoneInteractorProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(CallingFragment instance) {
    // Fields from the supertype injectors are set before the fragment's own. All five providers
    // are resolved again on every call, so injecting the same fragment twice replaces every one of
    // its fields.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBundle(instance, bundleProvider.get());
    injectPhoneInteractor(instance, phoneInteractorProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Public and static so that another injector can set this field the same way, just as this class
   * reuses the base injectors' static methods above.
   */
  public static void injectBundle(CallingFragment instance,
      CallingFragment.CallingBundle bundle) {
    instance.bundle = bundle;
  }

  public static void injectPhoneInteractor(CallingFragment instance,
      PhoneInteractor phoneInteractor) {
    instance.phoneInteractor = phoneInteractor;
  }

  public static void injectCrmNavigator(CallingFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
