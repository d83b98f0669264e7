/*
 * Creates CustomObjectSortViewModel instances from the sort screen's params, a monitor, an
 * interactor and the sort mapper. get() resolves the four stored providers in declaration order
 * and passes the results to newInstance, which calls the view model constructor with the same
 * argument order. create() is a static equivalent of the constructor.
 */
package com.hubspot.android.crm.customobjects.sort;

import com.hubspot.android.crm.customobjects.CustomObjectInteractor;
import com.hubspot.android.crm.customobjects.CustomObjectMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectSortViewModel_Factory implements Factory<CustomObjectSortViewModel> {
  /**
   * Typed by the nested CustomObjectSortParams class of CustomObjectSortFragment, so that type
   * must be bound in whatever graph uses this factory.
   */
  private final Provider<CustomObjectSortFragment.CustomObjectSortParams> paramsProvider;

  private final Provider<CustomObjectMonitor> monitorProvider;

  private final Provider<CustomObjectInteractor> interactorProvider;

  private final Provider<CustomObjectSortMapper> mapperProvider;

  public CustomObjectSortViewModel_Factory(
      Provider<CustomObjectSortFragment.CustomObjectSortParams> paramsProvider,
      Provider<CustomObjectMonitor> monitorProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectSortMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomObjectSortViewModel get() {
    // Each call yields a new view model. The monitor, interactor and mapper it receives are new or
    // shared depending only on what their providers return.
    return newInstance(paramsProvider.get(), monitorProvider.get(), interactorProvider.get(), mapperProvider.get());
  }

  public static CustomObjectSortViewModel_Factory create(
      Provider<CustomObjectSortFragment.CustomObjectSortParams> paramsProvider,
      Provider<CustomObjectMonitor> monitorProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectSortMapper> mapperProvider) {
    return new CustomObjectSortViewModel_Factory(paramsProvider, monitorProvider, interactorProvider, mapperProvider);
  }

  public static CustomObjectSortViewModel newInstance(CustomObjectSortFragment.CustomObjectSortParams params,
      CustomObjectMonitor monitor, CustomObjectInteractor interactor,
      CustomObjectSortMapper mapper) {
    return new CustomObjectSortViewModel(params, monitor, interactor, mapper);
  }
}
