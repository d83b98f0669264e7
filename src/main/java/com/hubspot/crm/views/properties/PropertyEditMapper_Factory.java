/*
 * Builds PropertyEditMapper objects for Dagger from a Context, a PropertiesClickActionGenerator
 * and a PropertyValueFormatter. It keeps three providers and reads each one once per get call,
 * passing the results to newInstance in constructor order. The generator and formatter types have
 * their own no-argument factories in this package, and PropertyEditUpdater's factory in turn takes
 * a PropertyEditMapper provider, so these factories form a chain.
 */
package com.hubspot.crm.views.properties;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyEditMapper_Factory implements Factory<PropertyEditMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PropertiesClickActionGenerator> propertiesClickActionGeneratorProvider;

  private final Provider<PropertyValueFormatter> propertyValueFormatterProvider;

  public PropertyEditMapper_Factory(Provider<Context> contextProvider,
      Provider<PropertiesClickActionGenerator> propertiesClickActionGeneratorProvider,
      Provider<PropertyValueFormatter> propertyValueFormatterProvider) {
    this.contextProvider = contextProvider;
    this.propertiesClickActionGeneratorProvider = propertiesClickActionGeneratorProvider;
    this.propertyValueFormatterProvider = propertyValueFormatterProvider;
  }

  @Override
  public PropertyEditMapper get() {
    // Every call yields a new mapper, and nothing is cached between calls.
    return newInstance(contextProvider.get(), propertiesClickActionGeneratorProvider.get(), propertyValueFormatterProvider.get());
  }

  public static PropertyEditMapper_Factory create(Provider<Context> contextProvider,
      Provider<PropertiesClickActionGenerator> propertiesClickActionGeneratorProvider,
      Provider<PropertyValueFormatter> propertyValueFormatterProvider) {
    return new PropertyEditMapper_Factory(contextProvider, propertiesClickActionGeneratorProvider, propertyValueFormatterProvider);
  }

  public static PropertyEditMapper newInstance(Context context,
      PropertiesClickActionGenerator propertiesClickActionGenerator,
      PropertyValueFormatter propertyValueFormatter) {
    return new PropertyEditMapper(context, propertiesClickActionGenerator, propertyValueFormatter);
  }
}
