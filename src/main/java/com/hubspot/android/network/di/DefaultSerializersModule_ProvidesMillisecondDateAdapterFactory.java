/*
 * Exposes the millisecond date adapter from DefaultSerializersModule to Dagger, typed only as
 * Object, and calls the module method again on every get, so nothing is cached here.
 */
package com.hubspot.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSerializersModule_ProvidesMillisecondDateAdapterFactory implements Factory<Object> {
  private final DefaultSerializersModule module;

  public DefaultSerializersModule_ProvidesMillisecondDateAdapterFactory(
      DefaultSerializersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return providesMillisecondDateAdapter(module);
  }

  public static DefaultSerializersModule_ProvidesMillisecondDateAdapterFactory create(
      DefaultSerializersModule module) {
    return new DefaultSerializersModule_ProvidesMillisecondDateAdapterFactory(module);
  }

  public static Object providesMillisecondDateAdapter(DefaultSerializersModule instance) {
    // A null result from the module stops here with a NullPointerException rather than reaching
    // whatever consumes the adapter.
    return Preconditions.checkNotNullFromProvides(instance.providesMillisecondDateAdapter());
  }
}
