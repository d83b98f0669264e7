/*
 * Builds CategoriesSelectionViewModel instances for Dagger from four providers: the monitor, the
 * use cases that read and set categories, and the coroutine schedulers. get() resolves each
 * provider and passes the values to newInstance in constructor order. create() wraps the providers
 * in a factory, and newInstance() builds the view model directly from values that are already
 * resolved.
 */
package com.hubspot.android.marketing.forecasting.ui.stages;

import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetCategoriesUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.SetCategoriesUseCase;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link CategoriesSelectionViewModel} instances with other
 * dependencies injected.
 */
public final class CategoriesSelectionViewModel_Factory implements Factory<CategoriesSelectionViewModel> {
  private final Provider<ForecastingMonitor> monitorProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<SetCategoriesUseCase> setCategoriesUseCaseProvider;

  /**
   * Supplies the CoroutineSchedulers. Among the factories shown, only this view model receives
   * schedulers as a constructor argument.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CategoriesSelectionViewModel_Factory(Provider<ForecastingMonitor> monitorProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SetCategoriesUseCase> setCategoriesUseCaseProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.monitorProvider = monitorProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.setCategoriesUseCaseProvider = setCategoriesUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CategoriesSelectionViewModel get() {
    // All four providers are resolved again on each call, in constructor order, with the
    // schedulers passed last.
    return newInstance(monitorProvider.get(), getCategoriesUseCaseProvider.get(), setCategoriesUseCaseProvider.get(), schedulersProvider.get());
  }

  public static CategoriesSelectionViewModel_Factory create(
      Provider<ForecastingMonitor> monitorProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<SetCategoriesUseCase> setCategoriesUseCaseProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CategoriesSelectionViewModel_Factory(monitorProvider, getCategoriesUseCaseProvider, setCategoriesUseCaseProvider, schedulersProvider);
  }

  /**
   * Parameter order mirrors the CategoriesSelectionViewModel constructor. The four types differ,
   * so a reordering fails to compile instead of passing a wrong value.
   */
  public static CategoriesSelectionViewModel newInstance(ForecastingMonitor monitor,
      GetCategoriesUseCase getCategoriesUseCase, SetCategoriesUseCase setCategoriesUseCase,
      CoroutineSchedulers schedulers) {
    return new CategoriesSelectionViewModel(monitor, getCategoriesUseCase, setCategoriesUseCase, schedulers);
  }
}
