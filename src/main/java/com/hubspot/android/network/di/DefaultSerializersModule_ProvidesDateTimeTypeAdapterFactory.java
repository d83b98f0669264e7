/*
 * Exposes the date-time adapter from DefaultSerializersModule to Dagger. It is typed only as
 * Object, so consumers see no concrete adapter type, and every get calls the module method again.
 */
package com.hubspot.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSerializersModule_ProvidesDateTimeTypeAdapterFactory implements Factory<Object> {
  private final DefaultSerializersModule module;

  public DefaultSerializersModule_ProvidesDateTimeTypeAdapterFactory(
      DefaultSerializersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providesDateTimeTypeAdapter(module);
  }

  public static DefaultSerializersModule_ProvidesDateTimeTypeAdapterFactory create(
      DefaultSerializersModule module) {
    return new DefaultSerializersModule_ProvidesDateTimeTypeAdapterFactory(module);
  }

  public static Object providesDateTimeTypeAdapter(DefaultSerializersModule instance) {
    // Throws a NullPointerException if the module method returns null, instead of letting null
    // into the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeTypeAdapter());
  }
}
