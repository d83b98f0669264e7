/*
 * Injects the fields an AssociationsCommonFragment needs, for any view model type VM that extends
 * AssociationsCommonViewModel. The Android injector and the view model factory are set through the
 * static setters of the HsFragmentBase and HsFragment injectors. Only the navigator is set by this
 * class's own setter. The order is fixed: injector, then view model factory, then navigator.
 */
package com.hubspot.android.crm.associations.common;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssociationsCommonFragment_MembersInjector<VM extends AssociationsCommonViewModel> implements MembersInjector<AssociationsCommonFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public AssociationsCommonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  /**
   * One injector class serves each concrete view model through VM, so the factory provider must
   * yield a SpecificViewModelFactory for that same VM.
   */
  public static <VM extends AssociationsCommonViewModel> MembersInjector<AssociationsCommonFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new AssociationsCommonFragment_MembersInjector<VM>(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(AssociationsCommonFragment<VM> instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The navigator is set last, after both base-class fields are in place.
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  /**
   * Public and static, so it can be called on its own with a navigator already in hand. It assigns
   * the field directly with no null check, so crmNavigator must be visible from this package.
   */
  public static <VM extends AssociationsCommonViewModel> void injectCrmNavigator(
      AssociationsCommonFragment<VM> instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }
}
