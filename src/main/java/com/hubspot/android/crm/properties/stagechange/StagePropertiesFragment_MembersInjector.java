/*
 * Fills the injectable fields of a StagePropertiesFragment after the fragment exists.
 * injectMembers resolves three providers and applies them in a fixed order. The Android injector
 * goes through HsFragmentBase_MembersInjector, the view model factory through
 * HsFragment_MembersInjector, and finally this class writes the CrmNavigator itself. create only
 * packages the providers, so nothing is resolved until injectMembers runs.
 */
package com.hubspot.android.crm.properties.stagechange;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StagePropertiesFragment_MembersInjector implements MembersInjector<StagePropertiesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<StagePropertiesViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public StagePropertiesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<StagePropertiesViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  public static MembersInjector<StagePropertiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<StagePropertiesViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new StagePropertiesFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(StagePropertiesFragment instance) {
    // The inherited members are set through the helper injectors before the fragment's own
    // navigator, and each call resolves fresh values from the providers.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so crmNavigator must be visible from this package; any earlier
   * value is replaced and no null check is made.
   */
  public static void injectCrmNavigator(StagePropertiesFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
