/*
 * Supplies ActivityOriginDetailDeserializer objects through Dagger's Factory interface. With no
 * dependencies to resolve, create() returns one shared factory, yet each get() constructs a new
 * deserializer.
 */
package com.hubspot.android.sales.activity.network.serializer;

import dagger.internal.Factory;

public final class ActivityOriginDetailDeserializer_Factory implements Factory<ActivityOriginDetailDeserializer> {
  @Override
  public ActivityOriginDetailDeserializer get() {
    return newInstance();
  }

  public static ActivityOriginDetailDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityOriginDetailDeserializer newInstance() {
    return new ActivityOriginDetailDeserializer();
  }

  /**
   * The JVM initializes this nested class only on first access, so the single factory is created
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ActivityOriginDetailDeserializer_Factory INSTANCE = new ActivityOriginDetailDeserializer_Factory();
  }
}
