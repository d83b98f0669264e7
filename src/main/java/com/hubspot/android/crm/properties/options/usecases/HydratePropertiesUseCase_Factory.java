/*
 * Builds HydratePropertiesUseCase objects from a set of PropertyHydratorStrategy values and a
 * CoroutineSchedulers, each resolved from its own provider when get runs. create only captures the
 * providers, and newInstance builds the use case directly from resolved values.
 */
package com.hubspot.android.crm.properties.options.usecases;

import com.hubspot.android.crm.properties.options.hydrators.PropertyHydratorStrategy;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class HydratePropertiesUseCase_Factory implements Factory<HydratePropertiesUseCase> {
  /**
   * Supplies the whole strategy set in one call; which strategies it holds and in what order they
   * iterate is decided by the provider, not here.
   */
  private final Provider<Set<PropertyHydratorStrategy>> strategiesProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public HydratePropertiesUseCase_Factory(
      Provider<Set<PropertyHydratorStrategy>> strategiesProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    this.strategiesProvider = strategiesProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public HydratePropertiesUseCase get() {
    // A new use case is built on every call, with the strategy set fetched before the schedulers.
    return newInstance(strategiesProvider.get(), coroutineSchedulersProvider.get());
  }

  public static HydratePropertiesUseCase_Factory create(
      Provider<Set<PropertyHydratorStrategy>> strategiesProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    return new HydratePropertiesUseCase_Factory(strategiesProvider, coroutineSchedulersProvider);
  }

  public static HydratePropertiesUseCase newInstance(Set<PropertyHydratorStrategy> strategies,
      CoroutineSchedulers coroutineSchedulers) {
    return new HydratePropertiesUseCase(strategies, coroutineSchedulers);
  }
}
