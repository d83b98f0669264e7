/*
 * Fills the injectable fields of an existing DealsListFragment. injectMembers takes one value from
 * each of four Providers and writes it into the fragment. It first sets the two fields that belong
 * to the base fragment classes through their own injectors, then the gates repository and
 * navigator fields set in this class. Providers are held rather than values, so each injection
 * asks them again, under whatever scoping they apply.
 */
package com.hubspot.android.crm.deals.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DealsListFragment_MembersInjector implements MembersInjector<DealsListFragment> {
  /**
   * Source of the Android injector that is handed to the HsFragmentBase injector step.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Produces the view-model factory typed to DealsListViewModel, which goes to the HsFragment
   * injector step rather than to a field set here.
   */
  private final Provider<SpecificViewModelFactory<DealsListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public DealsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealsListViewModel>> viewModelFactoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns a new injector on every
   * call.
   */
  public static MembersInjector<DealsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealsListViewModel>> viewModelFactoryProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new DealsListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmGatesRepositoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(DealsListFragment instance) {
    // Base-class fields go first, HsFragmentBase and then HsFragment, and the fragment's own
    // fields follow. Each Provider's get() runs once per call, so a Provider that throws stops
    // injection partway and leaves the later fields unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmGatesRepository(instance, crmGatesRepositoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building an injector. It writes
   * straight to the fragment's field, which must be reachable from this package.
   */
  public static void injectCrmGatesRepository(DealsListFragment instance,
      CrmGatesRepository crmGatesRepository) {
    instance.crmGatesRepository = crmGatesRepository;
  }

  /**
   * The same direct field write as the setter above, and a null argument is stored as it is.
   */
  public static void injectCrmNavigator(DealsListFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
