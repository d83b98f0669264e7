/*
 * Supplies a GsonBuilder for Dagger by passing a map of serializers keyed by Class into
 * NetworkModule.provideGsonBuilder. The map is read from its provider on each get, and the module
 * alone decides how each entry is applied.
 */
package com.hubspot.android.network.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final NetworkModule module;

  /**
   * Map values are plain Object, so adapters of unrelated types can sit in one map; matching each
   * one to its key is left to the module.
   */
  private final Provider<Map<Class<?>, Object>> serializersProvider;

  public NetworkModule_ProvideGsonBuilderFactory(NetworkModule module,
      Provider<Map<Class<?>, Object>> serializersProvider) {
    this.module = module;
    this.serializersProvider = serializersProvider;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module, serializersProvider.get());
  }

  public static NetworkModule_ProvideGsonBuilderFactory create(NetworkModule module,
      Provider<Map<Class<?>, Object>> serializersProvider) {
    return new NetworkModule_ProvideGsonBuilderFactory(module, serializersProvider);
  }

  public static GsonBuilder provideGsonBuilder(NetworkModule instance,
      Map<Class<?>, Object> serializers) {
    // Throws a NullPointerException if the module returns a null builder.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder(serializers));
  }
}
