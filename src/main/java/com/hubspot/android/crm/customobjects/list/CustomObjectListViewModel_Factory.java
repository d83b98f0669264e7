/*
 * Creates CustomObjectListViewModel instances from the list screen's params, a monitor, an
 * interactor and the list mapper. get() resolves the four stored providers in declaration order
 * and passes them to newInstance, which calls the view model constructor with the same argument
 * order. create() is a static equivalent of the constructor.
 */
package com.hubspot.android.crm.customobjects.list;

import com.hubspot.android.crm.customobjects.CustomObjectInteractor;
import com.hubspot.android.crm.customobjects.CustomObjectMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectListViewModel_Factory implements Factory<CustomObjectListViewModel> {
  /**
   * Typed by the nested CustomObjectListParams class of CustomObjectListFragment, so that type
   * must be bound in whatever graph uses this factory.
   */
  private final Provider<CustomObjectListFragment.CustomObjectListParams> paramsProvider;

  private final Provider<CustomObjectMonitor> monitorProvider;

  private final Provider<CustomObjectInteractor> interactorProvider;

  private final Provider<CustomObjectListMapper> mapperProvider;

  public CustomObjectListViewModel_Factory(
      Provider<CustomObjectListFragment.CustomObjectListParams> paramsProvider,
      Provider<CustomObjectMonitor> monitorProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectListMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomObjectListViewModel get() {
    // Each call yields a new view model. The monitor, interactor and mapper it receives are new or
    // shared depending only on what their providers return.
    return newInstance(paramsProvider.get(), monitorProvider.get(), interactorProvider.get(), mapperProvider.get());
  }

  public static CustomObjectListViewModel_Factory create(
      Provider<CustomObjectListFragment.CustomObjectListParams> paramsProvider,
      Provider<CustomObjectMonitor> monitorProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectListMapper> mapperProvider) {
    return new CustomObjectListViewModel_Factory(paramsProvider, monitorProvider, interactorProvider, mapperProvider);
  }

  public static CustomObjectListViewModel newInstance(CustomObjectListFragment.CustomObjectListParams params,
      CustomObjectMonitor monitor, CustomObjectInteractor interactor,
      CustomObjectListMapper mapper) {
    return new CustomObjectListViewModel(params, monitor, interactor, mapper);
  }
}
