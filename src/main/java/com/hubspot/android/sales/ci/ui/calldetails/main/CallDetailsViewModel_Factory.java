/*
 * Builds CallDetailsViewModel objects from five inputs: a CallDetailsParams, a
 * GetCallDetailsUseCase, a CallDetailsMapper, a CallMonitor and a CallShareUseCase. The
 * constructor stores one provider per input. Every get() resolves all five in constructor order
 * and passes them to newInstance, so each call yields a new view model with freshly resolved
 * arguments.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main;

import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper;
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor;
import com.hubspot.android.sales.ci.domain.usecase.GetCallDetailsUseCase;
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment.CallDetailsParams;
import com.hubspot.android.sales.ci.ui.calldetails.main.usecase.CallShareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallDetailsViewModel_Factory implements Factory<CallDetailsViewModel> {
  /**
   * Provides the CallDetailsParams value, a type nested in CallDetailsFragment.
   */
  private final Provider<CallDetailsParams> paramsProvider;

  private final Provider<GetCallDetailsUseCase> callDetailsUseCaseProvider;

  private final Provider<CallDetailsMapper> mapperProvider;

  private final Provider<CallMonitor> monitorProvider;

  private final Provider<CallShareUseCase> callShareUseCaseProvider;

  public CallDetailsViewModel_Factory(Provider<CallDetailsParams> paramsProvider,
      Provider<GetCallDetailsUseCase> callDetailsUseCaseProvider,
      Provider<CallDetailsMapper> mapperProvider, Provider<CallMonitor> monitorProvider,
      Provider<CallShareUseCase> callShareUseCaseProvider) {
    this.paramsProvider = paramsProvider;
    this.callDetailsUseCaseProvider = callDetailsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
    this.callShareUseCaseProvider = callShareUseCaseProvider;
  }

  @Override
  public CallDetailsViewModel get() {
    // Providers are read left to right. If one throws, the later providers are not called and no
    // view model is made.
    return newInstance(paramsProvider.get(), callDetailsUseCaseProvider.get(), mapperProvider.get(), monitorProvider.get(), callShareUseCaseProvider.get());
  }

  public static CallDetailsViewModel_Factory create(Provider<CallDetailsParams> paramsProvider,
      Provider<GetCallDetailsUseCase> callDetailsUseCaseProvider,
      Provider<CallDetailsMapper> mapperProvider, Provider<CallMonitor> monitorProvider,
      Provider<CallShareUseCase> callShareUseCaseProvider) {
    return new CallDetailsViewModel_Factory(paramsProvider, callDetailsUseCaseProvider, mapperProvider, monitorProvider, callShareUseCaseProvider);
  }

  /**
   * Direct construction with already resolved arguments, in the same order that get() uses.
   */
  public static CallDetailsViewModel newInstance(CallDetailsParams params,
      GetCallDetailsUseCase callDetailsUseCase, CallDetailsMapper mapper, CallMonitor monitor,
      CallShareUseCase callShareUseCase) {
    return new CallDetailsViewModel(params, callDetailsUseCase, mapper, monitor, callShareUseCase);
  }
}
