/*
 * Fills the injectable fields of a DevelopmentFragment. injectMembers resolves three providers in
 * turn. The dispatching injector and the view-model factory are set through the base-class helpers
 * HsFragmentBase_MembersInjector and HsFragment_MembersInjector. The CrmNavigator is then written
 * straight into the fragment's own field. The static injectCrmNavigator performs that same
 * assignment for callers that already hold a navigator.
 */
package com.hubspot.android.app.settings.development;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DevelopmentFragment_MembersInjector implements MembersInjector<DevelopmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<DevelopmentViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  public DevelopmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DevelopmentViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  public static MembersInjector<DevelopmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<DevelopmentViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new DevelopmentFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider);
  }

  @Override
  public void injectMembers(DevelopmentFragment instance) {
    // Base-class fields are set first, then the fragment's own field. Each provider is asked once
    // per injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
  }

  public static void injectCrmNavigator(DevelopmentFragment instance, CrmNavigator crmNavigator) {
    // Assigns the field directly from the same package, so that field cannot be private. A null
    // navigator is stored as is.
    instance.crmNavigator = crmNavigator;
  }
}
