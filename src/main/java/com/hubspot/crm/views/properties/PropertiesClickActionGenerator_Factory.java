/*
 * Supplies PropertiesClickActionGenerator objects to Dagger, a new generator per get call;
 * PropertyEditMapper's factory takes this type through a provider.
 */
package com.hubspot.crm.views.properties;

import dagger.internal.Factory;

public final class PropertiesClickActionGenerator_Factory implements Factory<PropertiesClickActionGenerator> {
  @Override
  public PropertiesClickActionGenerator get() {
    return newInstance();
  }

  public static PropertiesClickActionGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertiesClickActionGenerator newInstance() {
    return new PropertiesClickActionGenerator();
  }

  /**
   * Holds the one shared factory, created on first use.
   */
  private static final class InstanceHolder {
    private static final PropertiesClickActionGenerator_Factory INSTANCE = new PropertiesClickActionGenerator_Factory();
  }
}
