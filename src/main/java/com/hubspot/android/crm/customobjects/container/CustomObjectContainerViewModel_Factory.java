/*
 * Builds CustomObjectContainerViewModel instances from a type definitions repository provider and
 * a monitor provider. get() asks both providers for a value on every call and hands them to
 * newInstance, so each get() constructs a new view model. The static create and newInstance let
 * callers build the factory, or a single view model from plain values, without the other.
 */
package com.hubspot.android.crm.customobjects.container;

import com.hubspot.android.crm.customobjects.CustomObjectMonitor;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectContainerViewModel_Factory implements Factory<CustomObjectContainerViewModel> {
  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CustomObjectMonitor> monitorProvider;

  public CustomObjectContainerViewModel_Factory(
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectMonitor> monitorProvider) {
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CustomObjectContainerViewModel get() {
    return newInstance(crmObjectTypeDefinitionsRepositoryProvider.get(), monitorProvider.get());
  }

  public static CustomObjectContainerViewModel_Factory create(
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectMonitor> monitorProvider) {
    return new CustomObjectContainerViewModel_Factory(crmObjectTypeDefinitionsRepositoryProvider, monitorProvider);
  }

  /**
   * Plain constructor call with no argument checks. The order matches the view model constructor:
   * repository first, then monitor.
   */
  public static CustomObjectContainerViewModel newInstance(
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CustomObjectMonitor monitor) {
    return new CustomObjectContainerViewModel(crmObjectTypeDefinitionsRepository, monitor);
  }
}
