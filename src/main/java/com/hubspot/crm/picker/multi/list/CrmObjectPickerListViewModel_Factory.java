/*
 * Creates CrmObjectPickerListViewModel instances for Dagger from the picker interactor, the
 * monitor and the list params. get() reads the three providers on every call and passes their
 * values to newInstance. Each call therefore yields a new view model, even when the providers
 * return shared objects.
 */
package com.hubspot.crm.picker.multi.list;

import com.hubspot.crm.picker.CrmObjectPickerInteractor;
import com.hubspot.crm.picker.CrmObjectPickerMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPickerListViewModel_Factory implements Factory<CrmObjectPickerListViewModel> {
  private final Provider<CrmObjectPickerInteractor> crmObjectPickerInteractorProvider;

  private final Provider<CrmObjectPickerMonitor> monitorProvider;

  private final Provider<CrmObjectPickerListFragment.CrmObjectPickerListParams> paramsProvider;

  /**
   * The provider order is interactor, monitor, then params, which matches this view model's
   * constructor and differs from the params-first order of the multi-picker view-model factory.
   */
  public CrmObjectPickerListViewModel_Factory(
      Provider<CrmObjectPickerInteractor> crmObjectPickerInteractorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider,
      Provider<CrmObjectPickerListFragment.CrmObjectPickerListParams> paramsProvider) {
    this.crmObjectPickerInteractorProvider = crmObjectPickerInteractorProvider;
    this.monitorProvider = monitorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CrmObjectPickerListViewModel get() {
    return newInstance(crmObjectPickerInteractorProvider.get(), monitorProvider.get(), paramsProvider.get());
  }

  public static CrmObjectPickerListViewModel_Factory create(
      Provider<CrmObjectPickerInteractor> crmObjectPickerInteractorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider,
      Provider<CrmObjectPickerListFragment.CrmObjectPickerListParams> paramsProvider) {
    return new CrmObjectPickerListViewModel_Factory(crmObjectPickerInteractorProvider, monitorProvider, paramsProvider);
  }

  /**
   * Takes values that are already resolved; params come last here, so callers must follow this
   * order and not the order of the other view-model factory.
   */
  public static CrmObjectPickerListViewModel newInstance(
      CrmObjectPickerInteractor crmObjectPickerInteractor, CrmObjectPickerMonitor monitor,
      CrmObjectPickerListFragment.CrmObjectPickerListParams params) {
    return new CrmObjectPickerListViewModel(crmObjectPickerInteractor, monitor, params);
  }
}
