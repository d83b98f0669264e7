/*
 * Fills the injected fields of a CrmObjectPickerListFragment with three values from providers: the
 * Android injector, the list view-model factory and the CRM navigator. injectMembers reads each
 * provider once per call. It hands the first two to the base-class injectors and writes the
 * navigator through injectCrmNavigator. Unlike the multi-picker fragment's injector, it sets no
 * toast/snackbar interactor.
 */
package com.hubspot.crm.picker.multi.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmObjectPickerListFragment_MembersInjector implements MembersInjector<CrmObjectPickerListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CrmObjectPickerListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public CrmObjectPickerListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectPickerListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  /**
   * Static entry point that only wraps the three providers; none of them is read until
   * injectMembers runs.
   */
  public static MembersInjector<CrmObjectPickerListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmObjectPickerListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new CrmObjectPickerListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(CrmObjectPickerListFragment instance) {
    // Base members are set before the fragment's own field; a second call on the same fragment
    // asks the providers again and replaces the earlier values.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectCrmNavigator(CrmObjectPickerListFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
