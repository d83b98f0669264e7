/*
 * Builds ForecastingOwnerViewModel instances for Dagger by holding one Provider per constructor
 * argument. Each get() call pulls a value from all five providers and passes them to newInstance
 * in the order the view model's constructor declares them. create() wraps the providers in a
 * factory, and newInstance() builds the view model directly from values that are already resolved.
 * The factory keeps no state between calls other than the providers it was given.
 */
package com.hubspot.android.marketing.forecasting.ui.owner;

import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingOwnerDataUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase;
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link ForecastingOwnerViewModel} instances with
 * {@link ForecastingOwnerFragment.ForecastingOwnerBundle} and other dependencies injected.
 */
public final class ForecastingOwnerViewModel_Factory implements Factory<ForecastingOwnerViewModel> {
  /**
   * Supplies the owner screen's argument bundle, which is the view model's first constructor
   * argument.
   */
  private final Provider<ForecastingOwnerFragment.ForecastingOwnerBundle> bundleProvider;

  private final Provider<ForecastingMonitor> monitorProvider;

  private final Provider<ForecastingListMapper> mapperProvider;

  private final Provider<GetForecastingOwnerDataUseCase> getForecastingOwnerDataUseCaseProvider;

  private final Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider;

  public ForecastingOwnerViewModel_Factory(Provider<ForecastingOwnerFragment.ForecastingOwnerBundle> bundleProvider,
      Provider<ForecastingMonitor> monitorProvider, Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingOwnerDataUseCase> getForecastingOwnerDataUseCaseProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider) {
    this.bundleProvider = bundleProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
    this.getForecastingOwnerDataUseCaseProvider = getForecastingOwnerDataUseCaseProvider;
    this.getForecastingPipelinesUseCaseProvider = getForecastingPipelinesUseCaseProvider;
  }

  @Override
  public ForecastingOwnerViewModel get() {
    // Every call resolves all five providers again. Whether two view models share a dependency
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(bundleProvider.get(), monitorProvider.get(), mapperProvider.get(), getForecastingOwnerDataUseCaseProvider.get(), getForecastingPipelinesUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, through a static entry point that callers
   * can reference without naming the constructor.
   */
  public static ForecastingOwnerViewModel_Factory create(
      Provider<ForecastingOwnerFragment.ForecastingOwnerBundle> bundleProvider,
      Provider<ForecastingMonitor> monitorProvider, Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingOwnerDataUseCase> getForecastingOwnerDataUseCaseProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider) {
    return new ForecastingOwnerViewModel_Factory(bundleProvider, monitorProvider, mapperProvider, getForecastingOwnerDataUseCaseProvider, getForecastingPipelinesUseCaseProvider);
  }

  /**
   * Parameter order mirrors the ForecastingOwnerViewModel constructor. Because all five types
   * differ, a mismatch in order fails to compile rather than silently passing a value to the wrong
   * parameter.
   */
  public static ForecastingOwnerViewModel newInstance(
      ForecastingOwnerFragment.ForecastingOwnerBundle bundle, ForecastingMonitor monitor,
      ForecastingListMapper mapper,
      GetForecastingOwnerDataUseCase getForecastingOwnerDataUseCase,
      GetForecastingPipelinesUseCase getForecastingPipelinesUseCase) {
    return new ForecastingOwnerViewModel(bundle, monitor, mapper, getForecastingOwnerDataUseCase, getForecastingPipelinesUseCase);
  }
}
