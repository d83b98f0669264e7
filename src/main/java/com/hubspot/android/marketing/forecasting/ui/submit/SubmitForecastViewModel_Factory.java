/*
 * Builds SubmitForecastViewModel instances for Dagger from five providers: three use cases
 * (reading past submissions, reading pipelines and submitting a forecast), the dialog's bundle and
 * the monitor. get() resolves every provider and passes the values to newInstance, which calls the
 * constructor in the same order. create() wraps the providers in a factory, and newInstance()
 * builds the view model from values that are already resolved. Unlike the other view model
 * factories, this one takes the monitor last and the bundle fourth.
 */
package com.hubspot.android.marketing.forecasting.ui.submit;

import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastSubmissionsUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.SubmitForecastUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link SubmitForecastViewModel} instances with
 * {@link SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle}  and other dependencies injected.
 */
public final class SubmitForecastViewModel_Factory implements Factory<SubmitForecastViewModel> {
  private final Provider<GetForecastSubmissionsUseCase> getForecastSubmissionsUseCaseProvider;

  private final Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider;

  private final Provider<SubmitForecastUseCase> submitForecastUseCaseProvider;

  /**
   * Supplies the screen-specific bundle, which is the fourth constructor argument. The other
   * arguments are use cases or the monitor.
   */
  private final Provider<SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle> paramsProvider;

  /**
   * The monitor comes last here, whereas the owner, pipelines and categories factories pass it
   * earlier.
   */
  private final Provider<ForecastingMonitor> monitorProvider;

  public SubmitForecastViewModel_Factory(
      Provider<GetForecastSubmissionsUseCase> getForecastSubmissionsUseCaseProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<SubmitForecastUseCase> submitForecastUseCaseProvider,
      Provider<SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle> paramsProvider,
      Provider<ForecastingMonitor> monitorProvider) {
    this.getForecastSubmissionsUseCaseProvider = getForecastSubmissionsUseCaseProvider;
    this.getForecastingPipelinesUseCaseProvider = getForecastingPipelinesUseCaseProvider;
    this.submitForecastUseCaseProvider = submitForecastUseCaseProvider;
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public SubmitForecastViewModel get() {
    // Each call resolves all five providers again, so the bundle is read fresh for every view
    // model this factory builds.
    return newInstance(getForecastSubmissionsUseCaseProvider.get(), getForecastingPipelinesUseCaseProvider.get(), submitForecastUseCaseProvider.get(), paramsProvider.get(), monitorProvider.get());
  }

  public static SubmitForecastViewModel_Factory create(
      Provider<GetForecastSubmissionsUseCase> getForecastSubmissionsUseCaseProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<SubmitForecastUseCase> submitForecastUseCaseProvider,
      Provider<SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle> paramsProvider,
      Provider<ForecastingMonitor> monitorProvider) {
    return new SubmitForecastViewModel_Factory(getForecastSubmissionsUseCaseProvider, getForecastingPipelinesUseCaseProvider, submitForecastUseCaseProvider, paramsProvider, monitorProvider);
  }

  /**
   * Parameter order mirrors the SubmitForecastViewModel constructor. All five types differ, so a
   * mismatch fails to compile rather than passing, for example, the bundle where a use case is
   * expected.
   */
  public static SubmitForecastViewModel newInstance(
      GetForecastSubmissionsUseCase getForecastSubmissionsUseCase,
      GetForecastingPipelinesUseCase getForecastingPipelinesUseCase,
      SubmitForecastUseCase submitForecastUseCase, SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle params,
      ForecastingMonitor monitor) {
    return new SubmitForecastViewModel(getForecastSubmissionsUseCase, getForecastingPipelinesUseCase, submitForecastUseCase, params, monitor);
  }
}
