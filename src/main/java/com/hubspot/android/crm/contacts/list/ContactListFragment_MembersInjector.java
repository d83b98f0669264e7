/*
 * Fills the injectable fields of an already-constructed ContactListFragment, since nothing here
 * creates the fragment. injectMembers reads each of the three providers once and writes the
 * results into the fragment. The first two values go through static helpers of the HsFragmentBase
 * and HsFragment injectors, and the last goes through this class's own injectCrmNavigator.
 */
package com.hubspot.android.crm.contacts.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ContactListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public ContactListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ContactListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new ContactListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // Members declared by the base fragment types are set through their own injectors before this
    // fragment's navigator field.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  public static void injectCrmNavigator(ContactListFragment instance, CrmNavigator crmNavigator) {
    // Plain field write, so crmNavigator must be visible from this package; a later call replaces
    // whatever navigator was set before.
    instance.crmNavigator = crmNavigator;
  }
}
