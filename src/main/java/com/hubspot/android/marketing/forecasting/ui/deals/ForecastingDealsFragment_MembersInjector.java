/*
 * Fills the injected fields of a ForecastingDealsFragment once it exists: injectMembers reads
 * three providers and writes their values into the fragment. The Android injector and view-model
 * factory are set through the injectors of its base classes, and crmRecordIntegration is set here.
 * The order runs from base-class fields to the subclass field, and the class keeps no state beyond
 * its providers, so one instance can serve many fragments.
 */
package com.hubspot.android.marketing.forecasting.ui.deals;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.crm.records.integration.CrmRecordIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForecastingDealsFragment_MembersInjector implements MembersInjector<ForecastingDealsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ForecastingDealsViewModel>> viewModelFactoryProvider;

  private final Provider<CrmRecordIntegration> crmRecordIntegrationProvider;

  public ForecastingDealsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ForecastingDealsViewModel>> viewModelFactoryProvider,
      Provider<CrmRecordIntegration> crmRecordIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.crmRecordIntegrationProvider = crmRecordIntegrationProvider;
  }

  public static MembersInjector<ForecastingDealsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ForecastingDealsViewModel>> viewModelFactoryProvider,
      Provider<CrmRecordIntegration> crmRecordIntegrationProvider) {
    return new ForecastingDealsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, crmRecordIntegrationProvider);
  }

  @Override
  public void injectMembers(ForecastingDealsFragment instance) {
    // The base-class fields are set first, from HsFragmentBase and then HsFragment, before the
    // fragment's own field; each provider is asked once per injectMembers call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCrmRecordIntegration(instance, crmRecordIntegrationProvider.get());
  }

  /**
   * Writes the field directly, so crmRecordIntegration must be visible from this package; being
   * static, it can be called without building this class.
   */
  public static void injectCrmRecordIntegration(ForecastingDealsFragment instance,
      CrmRecordIntegration crmRecordIntegration) {
    instance.crmRecordIntegration = crmRecordIntegration;
  }
}
