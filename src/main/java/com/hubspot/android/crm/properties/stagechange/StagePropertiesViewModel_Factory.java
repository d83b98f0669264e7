/*
 * Builds StagePropertiesViewModel objects by resolving five dependencies and passing them to the
 * view model constructor: the StagePropertyParams, a PropertiesMonitor, a StagePropertiesMapper,
 * and the load and confirm use cases. The mapper and both use cases have their own factories in
 * this package. When those factories back the providers, one get here also builds them. create
 * stores the providers without resolving them, and newInstance builds the view model from ready
 * values.
 */
package com.hubspot.android.crm.properties.stagechange;

import com.hubspot.android.crm.properties.PropertiesMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StagePropertiesViewModel_Factory implements Factory<StagePropertiesViewModel> {
  /**
   * The params are read from this provider once per get, so each view model receives whatever
   * value it supplies at that moment.
   */
  private final Provider<StagePropertyParams> paramsProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  private final Provider<StagePropertiesMapper> mapperProvider;

  private final Provider<LoadStageChangePropertiesViewUseCase> loadStageChangePropertiesViewUseCaseProvider;

  private final Provider<ConfirmStagePropertiesChangesUseCase> confirmStagePropertiesChangesUseCaseProvider;

  public StagePropertiesViewModel_Factory(Provider<StagePropertyParams> paramsProvider,
      Provider<PropertiesMonitor> monitorProvider, Provider<StagePropertiesMapper> mapperProvider,
      Provider<LoadStageChangePropertiesViewUseCase> loadStageChangePropertiesViewUseCaseProvider,
      Provider<ConfirmStagePropertiesChangesUseCase> confirmStagePropertiesChangesUseCaseProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.mapperProvider = mapperProvider;
    this.loadStageChangePropertiesViewUseCaseProvider = loadStageChangePropertiesViewUseCaseProvider;
    this.confirmStagePropertiesChangesUseCaseProvider = confirmStagePropertiesChangesUseCaseProvider;
  }

  @Override
  public StagePropertiesViewModel get() {
    // Providers are read left to right: params, monitor, mapper, load use case, confirm use case.
    // A new view model results from every call.
    return newInstance(paramsProvider.get(), monitorProvider.get(), mapperProvider.get(), loadStageChangePropertiesViewUseCaseProvider.get(), confirmStagePropertiesChangesUseCaseProvider.get());
  }

  public static StagePropertiesViewModel_Factory create(Provider<StagePropertyParams> paramsProvider,
      Provider<PropertiesMonitor> monitorProvider, Provider<StagePropertiesMapper> mapperProvider,
      Provider<LoadStageChangePropertiesViewUseCase> loadStageChangePropertiesViewUseCaseProvider,
      Provider<ConfirmStagePropertiesChangesUseCase> confirmStagePropertiesChangesUseCaseProvider) {
    return new StagePropertiesViewModel_Factory(paramsProvider, monitorProvider, mapperProvider, loadStageChangePropertiesViewUseCaseProvider, confirmStagePropertiesChangesUseCaseProvider);
  }

  public static StagePropertiesViewModel newInstance(StagePropertyParams params,
      PropertiesMonitor monitor, StagePropertiesMapper mapper,
      LoadStageChangePropertiesViewUseCase loadStageChangePropertiesViewUseCase,
      ConfirmStagePropertiesChangesUseCase confirmStagePropertiesChangesUseCase) {
    return new StagePropertiesViewModel(params, monitor, mapper, loadStageChangePropertiesViewUseCase, confirmStagePropertiesChangesUseCase);
  }
}
