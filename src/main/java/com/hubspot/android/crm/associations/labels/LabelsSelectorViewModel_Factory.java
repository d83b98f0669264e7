/*
 * Supplies LabelsSelectorViewModel instances from a labels use case, the selector fragment's
 * parameters and a label picker monitor. All three come through providers stored by create. get()
 * resolves them in that order on each call and hands them to newInstance.
 */
package com.hubspot.android.crm.associations.labels;

import com.hubspot.android.crm.associations.domain.GetLabelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabelsSelectorViewModel_Factory implements Factory<LabelsSelectorViewModel> {
  private final Provider<GetLabelsUseCase> getLabelsUseCaseProvider;

  /**
   * The fragment parameters are injected like any other dependency. The view model gets the value
   * this provider yields at the moment get() is called, not at the moment the factory is built.
   */
  private final Provider<LabelsSelectorFragment.LabelsSelectorFragmentParams> paramsProvider;

  private final Provider<LabelPickerMonitor> monitorProvider;

  public LabelsSelectorViewModel_Factory(
      Provider<GetLabelsUseCase> getLabelsUseCaseProvider,
      Provider<LabelsSelectorFragment.LabelsSelectorFragmentParams> paramsProvider,
      Provider<LabelPickerMonitor> monitorProvider) {
    this.getLabelsUseCaseProvider = getLabelsUseCaseProvider;
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public LabelsSelectorViewModel get() {
    // A new view model is built per call. If resolving the use case or the parameters fails, the
    // monitor provider is never queried.
    return newInstance(getLabelsUseCaseProvider.get(), paramsProvider.get(), monitorProvider.get());
  }

  public static LabelsSelectorViewModel_Factory create(
      Provider<GetLabelsUseCase> getLabelsUseCaseProvider,
      Provider<LabelsSelectorFragment.LabelsSelectorFragmentParams> paramsProvider,
      Provider<LabelPickerMonitor> monitorProvider) {
    return new LabelsSelectorViewModel_Factory(getLabelsUseCaseProvider, paramsProvider, monitorProvider);
  }

  public static LabelsSelectorViewModel newInstance(GetLabelsUseCase getLabelsUseCase,
      LabelsSelectorFragment.LabelsSelectorFragmentParams params, LabelPickerMonitor monitor) {
    return new LabelsSelectorViewModel(getLabelsUseCase, params, monitor);
  }
}
