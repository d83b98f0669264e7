/*
 * Builds CustomObjectFilterViewModel objects from four providers: the filter params, a
 * FilterItemMapper, a CustomObjectInteractor and a CustomObjectMonitor. get() resolves each
 * provider and passes the results to newInstance, which calls the view model constructor directly.
 * create is the static way to build the factory. The params type is the one that
 * CustomObjectFilterViewModelModule's provideSelectedSort returns.
 */
package com.hubspot.android.crm.customobjects.filter;

import com.hubspot.android.crm.customobjects.CustomObjectInteractor;
import com.hubspot.android.crm.customobjects.CustomObjectMonitor;
import com.hubspot.crm.views.selection.FilterItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectFilterViewModel_Factory implements Factory<CustomObjectFilterViewModel> {
  /**
   * Dependencies are held as providers, not values, so nothing is resolved until get() runs.
   */
  private final Provider<CustomObjectFilterFragment.CustomObjectFilterParams> paramsProvider;

  private final Provider<FilterItemMapper> mapperProvider;

  private final Provider<CustomObjectInteractor> interactorProvider;

  private final Provider<CustomObjectMonitor> monitorProvider;

  public CustomObjectFilterViewModel_Factory(
      Provider<CustomObjectFilterFragment.CustomObjectFilterParams> paramsProvider,
      Provider<FilterItemMapper> mapperProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public CustomObjectFilterViewModel get() {
    // Resolves the providers left to right in constructor-argument order, so a dependency that
    // fails to build stops the call before the constructor runs. Every call builds a new view
    // model.
    return newInstance(paramsProvider.get(), mapperProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static CustomObjectFilterViewModel_Factory create(
      Provider<CustomObjectFilterFragment.CustomObjectFilterParams> paramsProvider,
      Provider<FilterItemMapper> mapperProvider,
      Provider<CustomObjectInteractor> interactorProvider,
      Provider<CustomObjectMonitor> monitorProvider) {
    return new CustomObjectFilterViewModel_Factory(paramsProvider, mapperProvider, interactorProvider, monitorProvider);
  }

  /**
   * Adds no null checks of its own. Unlike the module factories, it passes on whatever the
   * providers returned.
   */
  public static CustomObjectFilterViewModel newInstance(
      CustomObjectFilterFragment.CustomObjectFilterParams params, FilterItemMapper mapper,
      CustomObjectInteractor interactor, CustomObjectMonitor monitor) {
    return new CustomObjectFilterViewModel(params, mapper, interactor, monitor);
  }
}
