/*
 * Supplies PropertyValueFormatter objects to Dagger, one new formatter per get call;
 * PropertyEditMapper's factory takes this type through a provider.
 */
package com.hubspot.crm.views.properties;

import dagger.internal.Factory;

public final class PropertyValueFormatter_Factory implements Factory<PropertyValueFormatter> {
  @Override
  public PropertyValueFormatter get() {
    return newInstance();
  }

  public static PropertyValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyValueFormatter newInstance() {
    return new PropertyValueFormatter();
  }

  /**
   * Built once, lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final PropertyValueFormatter_Factory INSTANCE = new PropertyValueFormatter_Factory();
  }
}
