/*
 * Builds ForecastingDealsViewModel objects from six providers: a monitor, a ForecastingDealsBundle
 * nested in the deals fragment, the list mapper, and use cases for pipelines, deals and selected
 * category IDs. get resolves all six in constructor order and hands them to newInstance, so every
 * call yields a new view model. create and the public constructor are two ways to build the same
 * factory from the same providers.
 */
package com.hubspot.android.marketing.forecasting.ui.deals;

import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingDealsUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetSelectedCategoryIdsUseCase;
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastingDealsViewModel_Factory implements Factory<ForecastingDealsViewModel> {
  private final Provider<ForecastingMonitor> monitorProvider;

  /**
   * The bundle provider is read afresh on every get, so a view model built later sees whatever
   * bundle the provider returns at that time.
   */
  private final Provider<ForecastingDealsFragment.ForecastingDealsBundle> bundleProvider;

  private final Provider<ForecastingListMapper> mapperProvider;

  private final Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider;

  private final Provider<GetForecastingDealsUseCase> getForecastingDealsUseCaseProvider;

  private final Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider;

  public ForecastingDealsViewModel_Factory(Provider<ForecastingMonitor> monitorProvider,
      Provider<ForecastingDealsFragment.ForecastingDealsBundle> bundleProvider,
      Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<GetForecastingDealsUseCase> getForecastingDealsUseCaseProvider,
      Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider) {
    this.monitorProvider = monitorProvider;
    this.bundleProvider = bundleProvider;
    this.mapperProvider = mapperProvider;
    this.getForecastingPipelinesUseCaseProvider = getForecastingPipelinesUseCaseProvider;
    this.getForecastingDealsUseCaseProvider = getForecastingDealsUseCaseProvider;
    this.getSelectedCategoryIdsUseCaseProvider = getSelectedCategoryIdsUseCaseProvider;
  }

  @Override
  public ForecastingDealsViewModel get() {
    // Argument order here matches newInstance and the ForecastingDealsViewModel constructor; the
    // six inputs all have different types, so a swap would not compile, but the order of the
    // provider calls also fixes the order in which their dependencies are created.
    return newInstance(monitorProvider.get(), bundleProvider.get(), mapperProvider.get(), getForecastingPipelinesUseCaseProvider.get(), getForecastingDealsUseCaseProvider.get(), getSelectedCategoryIdsUseCaseProvider.get());
  }

  public static ForecastingDealsViewModel_Factory create(Provider<ForecastingMonitor> monitorProvider,
      Provider<ForecastingDealsFragment.ForecastingDealsBundle> bundleProvider,
      Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<GetForecastingDealsUseCase> getForecastingDealsUseCaseProvider,
      Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider) {
    return new ForecastingDealsViewModel_Factory(monitorProvider, bundleProvider, mapperProvider, getForecastingPipelinesUseCaseProvider, getForecastingDealsUseCaseProvider, getSelectedCategoryIdsUseCaseProvider);
  }

  /**
   * Static entry that skips providers, for callers holding ready instances; it forwards all six
   * arguments to the constructor as given.
   */
  public static ForecastingDealsViewModel newInstance(ForecastingMonitor monitor,
      ForecastingDealsFragment.ForecastingDealsBundle bundle, ForecastingListMapper mapper,
      GetForecastingPipelinesUseCase getForecastingPipelinesUseCase,
      GetForecastingDealsUseCase getForecastingDealsUseCase,
      GetSelectedCategoryIdsUseCase getSelectedCategoryIdsUseCase) {
    return new ForecastingDealsViewModel(monitor, bundle, mapper, getForecastingPipelinesUseCase, getForecastingDealsUseCase, getSelectedCategoryIdsUseCase);
  }
}
