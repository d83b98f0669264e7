/*
 * Sets the injected fields of a DealStagePropertiesFragment from four Providers. injectMembers
 * fills the two fields owned by the base fragment classes through their own injectors, then the
 * navigator and deals monitor fields declared for this fragment. The view-model factory it passes
 * along is typed to DealStagePropertiesViewModel.
 */
package com.hubspot.android.crm.deals.stage;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DealStagePropertiesFragment_MembersInjector implements MembersInjector<DealStagePropertiesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to DealStagePropertiesViewModel. Its value goes into the field set by the HsFragment
   * injector step, not into a field of this fragment.
   */
  private final Provider<SpecificViewModelFactory<DealStagePropertiesViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  /**
   * Supplies the deals monitor that is written straight into the fragment's monitor field.
   */
  private final Provider<DealsMonitor> monitorProvider;

  public DealStagePropertiesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealStagePropertiesViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider, Provider<DealsMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Returns a new injector on each call, wrapping the four Providers exactly as the constructor
   * does.
   */
  public static MembersInjector<DealStagePropertiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DealStagePropertiesViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider, Provider<DealsMonitor> monitorProvider) {
    return new DealStagePropertiesFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, monitorProvider);
  }

  @Override
  public void injectMembers(DealStagePropertiesFragment instance) {
    // Base-class fields are set first, then this fragment's own. Every Provider is asked once per
    // call, so injecting the same fragment twice fetches all four values again and overwrites the
    // fields.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * The static setters let a caller set one field alone. Each is a plain assignment with no null
   * check.
   */
  public static void injectCrmNavigator(DealStagePropertiesFragment instance,
      CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectMonitor(DealStagePropertiesFragment instance, DealsMonitor monitor) {
    instance.monitor = monitor;
  }
}
