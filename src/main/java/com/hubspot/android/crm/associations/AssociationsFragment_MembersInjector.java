/*
 * Fills the injectable fields of an existing AssociationsFragment from five Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get on each provider and hands each result to the matching setter. The
 * first three values go through the injectors of the fragment's ancestor types. The last two are
 * assigned here by the static injectMonitor and injectCrmRecordUpdateBus, which other code can
 * also call to set a single field directly.
 */
package com.hubspot.android.crm.associations;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.associations.common.AssociationsCommonFragment_MembersInjector;
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssociationsFragment_MembersInjector implements MembersInjector<AssociationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<AssociationsViewModel>> viewModelFactoryProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<AssociationsMonitor> monitorProvider;

  private final Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider;

  public AssociationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AssociationsViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider, Provider<AssociationsMonitor> monitorProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.monitorProvider = monitorProvider;
    this.crmRecordUpdateBusProvider = crmRecordUpdateBusProvider;
  }

  public static MembersInjector<AssociationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AssociationsViewModel>> viewModelFactoryProvider,
      Provider<CrmNavigator> crmNavigatorProvider, Provider<AssociationsMonitor> monitorProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider) {
    return new AssociationsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmNavigatorProvider, monitorProvider, crmRecordUpdateBusProvider);
  }

  /**
   * Each call resolves every provider again, so whether two fragments share a monitor, navigator
   * or bus depends on how those providers are bound. The fields reached through the ancestor
   * injectors are set first, then the fragment's own two fields; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(AssociationsFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AssociationsCommonFragment_MembersInjector.injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectCrmRecordUpdateBus(instance, crmRecordUpdateBusProvider.get());
  }

  /**
   * Writes the field directly, so monitor must be reachable from this package; the value is
   * assigned without any null check, and injectCrmRecordUpdateBus below works the same way.
   */
  public static void injectMonitor(AssociationsFragment instance, AssociationsMonitor monitor) {
    instance.monitor = monitor;
  }

  public static void injectCrmRecordUpdateBus(AssociationsFragment instance,
      CrmRecordUpdateBus crmRecordUpdateBus) {
    instance.crmRecordUpdateBus = crmRecordUpdateBus;
  }
}
