/*
 * Builds PropertyOptionMapper objects by pulling a set of PropertyMapperStrategy values and a
 * CoroutineSchedulers from their providers and passing both to the mapper's constructor. The
 * factory only holds providers, and nothing is resolved until get is called. newInstance is the
 * path for callers that already have the dependencies.
 */
package com.hubspot.android.crm.properties.options.mappers;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class PropertyOptionMapper_Factory implements Factory<PropertyOptionMapper> {
  private final Provider<Set<PropertyMapperStrategy>> mappingStrategiesProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public PropertyOptionMapper_Factory(
      Provider<Set<PropertyMapperStrategy>> mappingStrategiesProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.mappingStrategiesProvider = mappingStrategiesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PropertyOptionMapper get() {
    // Providers are queried left to right, strategies before schedulers, and a fresh mapper is
    // built on every call.
    return newInstance(mappingStrategiesProvider.get(), schedulersProvider.get());
  }

  public static PropertyOptionMapper_Factory create(
      Provider<Set<PropertyMapperStrategy>> mappingStrategiesProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new PropertyOptionMapper_Factory(mappingStrategiesProvider, schedulersProvider);
  }

  public static PropertyOptionMapper newInstance(
      Set<PropertyMapperStrategy> mappingStrategies, CoroutineSchedulers schedulers) {
    return new PropertyOptionMapper(mappingStrategies, schedulers);
  }
}
