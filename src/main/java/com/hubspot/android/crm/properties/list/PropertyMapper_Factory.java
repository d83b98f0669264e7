/*
 * Supplies PropertyMapper instances to Dagger without any dependencies, so one shared factory
 * object serves every caller.
 */
package com.hubspot.android.crm.properties.list;

import dagger.internal.Factory;

public final class PropertyMapper_Factory implements Factory<PropertyMapper> {
  @Override
  public PropertyMapper get() {
    return newInstance();
  }

  public static PropertyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyMapper newInstance() {
    return new PropertyMapper();
  }

  /**
   * Delays creating the shared factory until create() first uses it, relying on JVM class
   * initialisation to run it once.
   */
  private static final class InstanceHolder {
    private static final PropertyMapper_Factory INSTANCE = new PropertyMapper_Factory();
  }
}
