/*
 * Builds PropertyEditUpdater objects for Dagger from a single PropertyEditMapper provider; get
 * reads that provider once and wraps the result in a new updater.
 */
package com.hubspot.crm.views.properties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyEditUpdater_Factory implements Factory<PropertyEditUpdater> {
  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  public PropertyEditUpdater_Factory(Provider<PropertyEditMapper> propertyEditMapperProvider) {
    this.propertyEditMapperProvider = propertyEditMapperProvider;
  }

  @Override
  public PropertyEditUpdater get() {
    // Because the mapper provider is read on each call, each updater gets whatever mapper the
    // provider returns at that moment.
    return newInstance(propertyEditMapperProvider.get());
  }

  public static PropertyEditUpdater_Factory create(
      Provider<PropertyEditMapper> propertyEditMapperProvider) {
    return new PropertyEditUpdater_Factory(propertyEditMapperProvider);
  }

  public static PropertyEditUpdater newInstance(PropertyEditMapper propertyEditMapper) {
    return new PropertyEditUpdater(propertyEditMapper);
  }
}
