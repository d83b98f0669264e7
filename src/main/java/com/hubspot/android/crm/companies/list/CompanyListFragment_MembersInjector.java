/*
 * Injects CompanyListFragment's fields. injectMembers resolves each provider once per call and
 * sets three values in a fixed order: the dispatching injector through
 * HsFragmentBase_MembersInjector, then the view model factory through HsFragment_MembersInjector,
 * then crmNavigator through this class. The two helpers receive CompanyListFragment as their
 * target, so the fragment must be compatible with the types they inject.
 */
package com.hubspot.android.crm.companies.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to CompanyListViewModel, tying the fragment to that specific view model.
   */
  private final Provider<SpecificViewModelFactory<CompanyListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public CompanyListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CompanyListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  public static MembersInjector<CompanyListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CompanyListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new CompanyListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    // Base-class fields are filled first, before the view model factory and the navigator.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The navigator is set last; code that reads crmNavigator must run after injectMembers
    // returns.
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so crmNavigator must be non-private and reachable from this
   * package; the value is stored as given, including null.
   */
  public static void injectCrmNavigator(CompanyListFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
