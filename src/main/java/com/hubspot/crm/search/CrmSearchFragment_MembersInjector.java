/*
 * Fills the injected fields of a CrmSearchFragment after it has been created. injectMembers pulls
 * one value from each of three providers and sets them in a fixed order: the dispatching injector
 * through the HsFragmentBase injector, the view model factory through the HsFragment injector,
 * then the gates repository directly. create returns the injector typed as MembersInjector.
 */
package com.hubspot.crm.search;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrmSearchFragment_MembersInjector implements MembersInjector<CrmSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CrmSearchViewModel>> viewModelFactoryProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  public CrmSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmSearchViewModel>> viewModelFactoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  public static MembersInjector<CrmSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CrmSearchViewModel>> viewModelFactoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new CrmSearchFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmGatesRepositoryProvider);
  }

  @Override
  public void injectMembers(CrmSearchFragment instance) {
    // The helpers for the inherited members run before this class's own field is set. Each
    // provider is asked only at the moment its member is set.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so crmGatesRepository must not be private in CrmSearchFragment.
   * Because the method is public and static, the repository can also be set without any provider.
   */
  public static void injectCrmGatesRepository(CrmSearchFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }
}
