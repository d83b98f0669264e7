/*
 * Fills the injected fields of a CustomObjectListFragment that already exists, since nothing here
 * constructs it. injectMembers reads one value from each of the three providers and writes them in
 * order. The first two go through the HsFragmentBase and HsFragment helper injectors, and the last
 * goes straight into the fragment's crmNavigator field.
 */
package com.hubspot.android.crm.customobjects.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomObjectListFragment_MembersInjector implements MembersInjector<CustomObjectListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CustomObjectListViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public CustomObjectListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CustomObjectListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  public static MembersInjector<CustomObjectListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CustomObjectListViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new CustomObjectListFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(CustomObjectListFragment instance) {
    // Superclass fields are set first, the base class before HsFragment, then this class's own
    // field. Each provider is read once per injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the field directly, which
   * needs crmNavigator to be non-private and visible from this package.
   */
  public static void injectCrmNavigator(CustomObjectListFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
