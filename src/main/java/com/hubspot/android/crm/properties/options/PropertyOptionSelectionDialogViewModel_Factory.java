/*
 * Builds PropertyOptionSelectionDialogViewModel instances for Dagger from four providers: an
 * objects repository, search screen data, a monitor and an object-properties repository. Every
 * get() asks each provider once and passes the results to newInstance in the order the view
 * model's constructor takes them. The factory keeps no state beyond the providers, so each get()
 * yields a new view model.
 */
package com.hubspot.android.crm.properties.options;

import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyOptionSelectionDialogViewModel_Factory implements Factory<PropertyOptionSelectionDialogViewModel> {
  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * The screen data reaches the view model as its params argument. Each view model is built with
   * whatever this provider returns when get() runs.
   */
  private final Provider<PropertyOptionSearchScreenData> propertyOptionSearchScreenDataProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  public PropertyOptionSelectionDialogViewModel_Factory(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<PropertyOptionSearchScreenData> propertyOptionSearchScreenDataProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.propertyOptionSearchScreenDataProvider = propertyOptionSearchScreenDataProvider;
    this.monitorProvider = monitorProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
  }

  @Override
  public PropertyOptionSelectionDialogViewModel get() {
    // One get() here triggers one get() on every provider, in field order. Nothing is cached, so
    // repeated calls build separate view models.
    return newInstance(crmObjectsRepositoryProvider.get(), propertyOptionSearchScreenDataProvider.get(), monitorProvider.get(), crmObjectPropertiesRepositoryProvider.get());
  }

  public static PropertyOptionSelectionDialogViewModel_Factory create(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<PropertyOptionSearchScreenData> propertyOptionSearchScreenDataProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new PropertyOptionSelectionDialogViewModel_Factory(crmObjectsRepositoryProvider, propertyOptionSearchScreenDataProvider, monitorProvider, crmObjectPropertiesRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already holds, bypassing the providers entirely.
   */
  public static PropertyOptionSelectionDialogViewModel newInstance(
      CrmObjectsRepository crmObjectsRepository, PropertyOptionSearchScreenData params,
      PropertiesMonitor monitor,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new PropertyOptionSelectionDialogViewModel(crmObjectsRepository, params, monitor, crmObjectPropertiesRepository);
  }
}
