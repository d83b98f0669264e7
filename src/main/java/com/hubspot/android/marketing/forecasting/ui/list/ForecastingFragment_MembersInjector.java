/*
 * Sets the injected fields of a ForecastingFragment: injectMembers pulls one value from each of
 * four providers and writes them in a fixed order. The Android injector and the view-model factory
 * go in first, through the base-class injectors, and then selectionFeature and
 * crmRecordIntegration on the fragment itself. It keeps no state beyond the providers, so one
 * instance can inject any number of fragments.
 */
package com.hubspot.android.marketing.forecasting.ui.list;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.selection.integration.SelectionFeature;
import com.hubspot.android.crm.records.integration.CrmRecordIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForecastingFragment_MembersInjector implements MembersInjector<ForecastingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ForecastingViewModel>> viewModelFactoryProvider;

  private final Provider<SelectionFeature> selectionFeatureProvider;

  private final Provider<CrmRecordIntegration> crmRecordIntegrationProvider;

  public ForecastingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ForecastingViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider,
      Provider<CrmRecordIntegration> crmRecordIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectionFeatureProvider = selectionFeatureProvider;
    this.crmRecordIntegrationProvider = crmRecordIntegrationProvider;
  }

  public static MembersInjector<ForecastingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ForecastingViewModel>> viewModelFactoryProvider,
      Provider<SelectionFeature> selectionFeatureProvider,
      Provider<CrmRecordIntegration> crmRecordIntegrationProvider) {
    return new ForecastingFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, selectionFeatureProvider, crmRecordIntegrationProvider);
  }

  @Override
  public void injectMembers(ForecastingFragment instance) {
    // Base-class members go in before subclass members; each provider is queried once per call, so
    // the fragment holds the values current at injection time.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSelectionFeature(instance, selectionFeatureProvider.get());
    injectCrmRecordIntegration(instance, crmRecordIntegrationProvider.get());
  }

  /**
   * Both static setters assign package-visible fields directly and store the value as given, so
   * other injectors can call them without creating this class.
   */
  public static void injectSelectionFeature(ForecastingFragment instance,
      SelectionFeature selectionFeature) {
    instance.selectionFeature = selectionFeature;
  }

  /**
   * Follows the same pattern as injectSelectionFeature, for the CRM record integration field.
   */
  public static void injectCrmRecordIntegration(ForecastingFragment instance,
      CrmRecordIntegration crmRecordIntegration) {
    instance.crmRecordIntegration = crmRecordIntegration;
  }
}
