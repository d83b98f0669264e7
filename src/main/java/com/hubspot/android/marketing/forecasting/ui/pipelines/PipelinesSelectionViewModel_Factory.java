/*
 * Builds PipelinesSelectionViewModel instances for Dagger from three providers: the monitor, the
 * use case that reads pipelines and the use case that sets the chosen pipeline. get() resolves
 * every provider and hands the values to newInstance, which calls the constructor in the same
 * order. create() wraps the providers in a factory, and newInstance() builds the view model from
 * values that are already resolved.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines;

import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.SetForecastingPipelineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link PipelinesSelectionViewModel} instances with other
 * dependencies injected.
 */
public final class PipelinesSelectionViewModel_Factory implements Factory<PipelinesSelectionViewModel> {
  /**
   * Supplies the monitor, which is the first constructor argument.
   */
  private final Provider<ForecastingMonitor> monitorProvider;

  private final Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider;

  private final Provider<SetForecastingPipelineUseCase> setForecastingPipelineUseCaseProvider;

  public PipelinesSelectionViewModel_Factory(Provider<ForecastingMonitor> monitorProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<SetForecastingPipelineUseCase> setForecastingPipelineUseCaseProvider) {
    this.monitorProvider = monitorProvider;
    this.getForecastingPipelinesUseCaseProvider = getForecastingPipelinesUseCaseProvider;
    this.setForecastingPipelineUseCaseProvider = setForecastingPipelineUseCaseProvider;
  }

  @Override
  public PipelinesSelectionViewModel get() {
    // Each call resolves all three providers again, so scoping decides whether instances are
    // shared, not this factory.
    return newInstance(monitorProvider.get(), getForecastingPipelinesUseCaseProvider.get(), setForecastingPipelineUseCaseProvider.get());
  }

  public static PipelinesSelectionViewModel_Factory create(
      Provider<ForecastingMonitor> monitorProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<SetForecastingPipelineUseCase> setForecastingPipelineUseCaseProvider) {
    return new PipelinesSelectionViewModel_Factory(monitorProvider, getForecastingPipelinesUseCaseProvider, setForecastingPipelineUseCaseProvider);
  }

  /**
   * Parameter order follows the PipelinesSelectionViewModel constructor: the monitor, then the
   * read use case, then the write use case. All three types differ, so swapping two of them fails
   * to compile.
   */
  public static PipelinesSelectionViewModel newInstance(ForecastingMonitor monitor,
      GetForecastingPipelinesUseCase getForecastingPipelinesUseCase,
      SetForecastingPipelineUseCase setForecastingPipelineUseCase) {
    return new PipelinesSelectionViewModel(monitor, getForecastingPipelinesUseCase, setForecastingPipelineUseCase);
  }
}
