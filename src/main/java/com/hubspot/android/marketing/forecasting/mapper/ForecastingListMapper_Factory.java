/*
 * Builds ForecastingListMapper instances: get reads CoroutineSchedulers from the stored provider
 * on each call and passes it to newInstance, so every get returns a new mapper.
 */
package com.hubspot.android.marketing.forecasting.mapper;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastingListMapper_Factory implements Factory<ForecastingListMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public ForecastingListMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ForecastingListMapper get() {
    // Reading the provider here rather than in the constructor puts off resolving the schedulers
    // until a mapper is requested.
    return newInstance(schedulersProvider.get());
  }

  public static ForecastingListMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new ForecastingListMapper_Factory(schedulersProvider);
  }

  public static ForecastingListMapper newInstance(CoroutineSchedulers schedulers) {
    return new ForecastingListMapper(schedulers);
  }
}
