/*
 * Supplies ActivityMetadataDeserializer objects through Dagger's Factory interface. The
 * deserializer takes no dependencies, so create() hands out one shared factory, while each get()
 * still builds a fresh deserializer.
 */
package com.hubspot.android.sales.activity.network.serializer;

import dagger.internal.Factory;

public final class ActivityMetadataDeserializer_Factory implements Factory<ActivityMetadataDeserializer> {
  @Override
  public ActivityMetadataDeserializer get() {
    return newInstance();
  }

  public static ActivityMetadataDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityMetadataDeserializer newInstance() {
    return new ActivityMetadataDeserializer();
  }

  /**
   * Holder idiom: INSTANCE is built by JVM class initialization the first time create() reads it,
   * which makes the lazy setup thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ActivityMetadataDeserializer_Factory INSTANCE = new ActivityMetadataDeserializer_Factory();
  }
}
