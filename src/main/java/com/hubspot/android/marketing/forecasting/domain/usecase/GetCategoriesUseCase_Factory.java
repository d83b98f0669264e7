/*
 * Builds GetCategoriesUseCase objects for Dagger from three providers: coroutine schedulers, the
 * forecasting repository and the GetSelectedCategoryIdsUseCase. The constructor or create() only
 * stores the providers. Each get() call pulls a value from every provider in that order and passes
 * the values to newInstance, which calls the use case constructor.
 */
package com.hubspot.android.marketing.forecasting.domain.usecase;

import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ForecastingRepository> forecastingRepositoryProvider;

  private final Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider;

  public GetCategoriesUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider,
      Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.forecastingRepositoryProvider = forecastingRepositoryProvider;
    this.getSelectedCategoryIdsUseCaseProvider = getSelectedCategoryIdsUseCaseProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // The providers are queried on every get(), and this factory keeps no use case instance
    // between calls.
    return newInstance(schedulersProvider.get(), forecastingRepositoryProvider.get(), getSelectedCategoryIdsUseCaseProvider.get());
  }

  public static GetCategoriesUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ForecastingRepository> forecastingRepositoryProvider,
      Provider<GetSelectedCategoryIdsUseCase> getSelectedCategoryIdsUseCaseProvider) {
    return new GetCategoriesUseCase_Factory(schedulersProvider, forecastingRepositoryProvider, getSelectedCategoryIdsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without the
   * providers; the argument order matches the constructor.
   */
  public static GetCategoriesUseCase newInstance(CoroutineSchedulers schedulers,
      ForecastingRepository forecastingRepository, GetSelectedCategoryIdsUseCase getSelectedCategoryIdsUseCase) {
    return new GetCategoriesUseCase(schedulers, forecastingRepository, getSelectedCategoryIdsUseCase);
  }
}
