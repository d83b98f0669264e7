/*
 * Builds ForecastingViewModel objects from five providers: the current Session, the monitor, the
 * list mapper, and use cases for pipelines and forecasting data. get resolves each provider in
 * constructor order and passes the results to newInstance, so each call builds a new view model.
 */
package com.hubspot.android.marketing.forecasting.ui.list;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.marketing.forecasting.ForecastingMonitor;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingDataUseCase;
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase;
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastingViewModel_Factory implements Factory<ForecastingViewModel> {
  /**
   * Session comes through a provider like the other inputs, so the view model gets whatever
   * session the provider returns when get runs, not when the factory was built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<ForecastingMonitor> monitorProvider;

  private final Provider<ForecastingListMapper> mapperProvider;

  private final Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider;

  private final Provider<GetForecastingDataUseCase> getForecastingDataUseCaseProvider;

  public ForecastingViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ForecastingMonitor> monitorProvider,
      Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<GetForecastingDataUseCase> getForecastingDataUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
    this.getForecastingPipelinesUseCaseProvider = getForecastingPipelinesUseCaseProvider;
    this.getForecastingDataUseCaseProvider = getForecastingDataUseCaseProvider;
  }

  @Override
  public ForecastingViewModel get() {
    // Calling the providers inside get rather than in the constructor keeps building the factory
    // cheap and creates dependencies only when a view model is requested.
    return newInstance(sessionProvider.get(), monitorProvider.get(), mapperProvider.get(), getForecastingPipelinesUseCaseProvider.get(), getForecastingDataUseCaseProvider.get());
  }

  public static ForecastingViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ForecastingMonitor> monitorProvider,
      Provider<ForecastingListMapper> mapperProvider,
      Provider<GetForecastingPipelinesUseCase> getForecastingPipelinesUseCaseProvider,
      Provider<GetForecastingDataUseCase> getForecastingDataUseCaseProvider) {
    return new ForecastingViewModel_Factory(sessionProvider, monitorProvider, mapperProvider, getForecastingPipelinesUseCaseProvider, getForecastingDataUseCaseProvider);
  }

  /**
   * Takes ready instances and forwards them in the same order to the constructor; unlike
   * ForecastingDealsViewModel it needs no bundle and no selected-category use case.
   */
  public static ForecastingViewModel newInstance(Session session, ForecastingMonitor monitor,
      ForecastingListMapper mapper, GetForecastingPipelinesUseCase getForecastingPipelinesUseCase,
      GetForecastingDataUseCase getForecastingDataUseCase) {
    return new ForecastingViewModel(session, monitor, mapper, getForecastingPipelinesUseCase, getForecastingDataUseCase);
  }
}
