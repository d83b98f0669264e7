/*
 * Supplies PropertiesDisplayGrouper instances to Dagger, each built around a PropertiesTextHelper
 * taken from the stored provider on every get() call. create() and newInstance() are static entry
 * points for wiring up the factory or building an instance directly.
 */
package com.hubspot.android.crm.properties.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesDisplayGrouper_Factory implements Factory<PropertiesDisplayGrouper> {
  private final Provider<PropertiesTextHelper> propertiesTextHelperProvider;

  public PropertiesDisplayGrouper_Factory(
      Provider<PropertiesTextHelper> propertiesTextHelperProvider) {
    this.propertiesTextHelperProvider = propertiesTextHelperProvider;
  }

  @Override
  public PropertiesDisplayGrouper get() {
    return newInstance(propertiesTextHelperProvider.get());
  }

  public static PropertiesDisplayGrouper_Factory create(
      Provider<PropertiesTextHelper> propertiesTextHelperProvider) {
    return new PropertiesDisplayGrouper_Factory(propertiesTextHelperProvider);
  }

  public static PropertiesDisplayGrouper newInstance(
      PropertiesTextHelper propertiesTextHelper) {
    // Skips the provider, so the caller supplies the helper itself.
    return new PropertiesDisplayGrouper(propertiesTextHelper);
  }
}
