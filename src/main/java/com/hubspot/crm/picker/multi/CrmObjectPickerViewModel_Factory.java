/*
 * Creates CrmObjectPickerViewModel instances for Dagger from three providers: the picker params,
 * the interactor and the monitor. Each get() call reads all three in that order and builds a new
 * view model through newInstance, which other callers can also use with values they already hold.
 */
package com.hubspot.crm.picker.multi;

import com.hubspot.crm.picker.CrmObjectPickerInteractor;
import com.hubspot.crm.picker.CrmObjectPickerMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPickerViewModel_Factory implements Factory<CrmObjectPickerViewModel> {
  private final Provider<CrmObjectPickerFragment.CrmObjectPickerParams> paramsProvider;

  private final Provider<CrmObjectPickerInteractor> interactorProvider;

  private final Provider<CrmObjectPickerMonitor> monitorProvider;

  public CrmObjectPickerViewModel_Factory(
      Provider<CrmObjectPickerFragment.CrmObjectPickerParams> paramsProvider,
      Provider<CrmObjectPickerInteractor> interactorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CrmObjectPickerViewModel get() {
    // The argument order here must match the constructor's order (params, interactor, monitor);
    // the three types differ, so a swap would not compile.
    return newInstance(paramsProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static CrmObjectPickerViewModel_Factory create(
      Provider<CrmObjectPickerFragment.CrmObjectPickerParams> paramsProvider,
      Provider<CrmObjectPickerInteractor> interactorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider) {
    return new CrmObjectPickerViewModel_Factory(paramsProvider, interactorProvider, monitorProvider);
  }

  /**
   * Takes already-resolved values and passes them to the constructor unchanged, bypassing the
   * providers.
   */
  public static CrmObjectPickerViewModel newInstance(
      CrmObjectPickerFragment.CrmObjectPickerParams params, CrmObjectPickerInteractor interactor,
      CrmObjectPickerMonitor monitor) {
    return new CrmObjectPickerViewModel(params, interactor, monitor);
  }
}
