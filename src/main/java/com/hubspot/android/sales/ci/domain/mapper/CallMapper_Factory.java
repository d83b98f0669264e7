/*
 * Supplies CallMapper objects, which take no constructor arguments: create() always returns the
 * same factory, while each get() builds a new CallMapper through newInstance.
 */
package com.hubspot.android.sales.ci.domain.mapper;

import dagger.internal.Factory;

public final class CallMapper_Factory implements Factory<CallMapper> {
  @Override
  public CallMapper get() {
    return newInstance();
  }

  public static CallMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallMapper newInstance() {
    return new CallMapper();
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CallMapper_Factory INSTANCE = new CallMapper_Factory();
  }
}
