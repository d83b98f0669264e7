/*
 * Builds PipelinePickerViewModel objects for dependency injection. The constructor stores three
 * providers, and each get() call pulls one value from each provider and hands the values to
 * newInstance, which calls the view model constructor. create is a static route to the same
 * factory, and newInstance lets a caller that already holds a bundle, interactor and monitor build
 * the view model without providers.
 */
package com.hubspot.crm.picker.pipeline;

import com.hubspot.crm.picker.CrmObjectPickerInteractor;
import com.hubspot.crm.picker.CrmObjectPickerMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelinePickerViewModel_Factory implements Factory<PipelinePickerViewModel> {
  private final Provider<PipelinePickerFragment.PipelinePickerBundle> bundleProvider;

  private final Provider<CrmObjectPickerInteractor> interactorProvider;

  private final Provider<CrmObjectPickerMonitor> monitorProvider;

  public PipelinePickerViewModel_Factory(
      Provider<PipelinePickerFragment.PipelinePickerBundle> bundleProvider,
      Provider<CrmObjectPickerInteractor> interactorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PipelinePickerViewModel get() {
    // Java evaluates arguments left to right, so the bundle, interactor and monitor providers are
    // asked in that order, and every call builds a new view model.
    return newInstance(bundleProvider.get(), interactorProvider.get(), monitorProvider.get());
  }

  public static PipelinePickerViewModel_Factory create(
      Provider<PipelinePickerFragment.PipelinePickerBundle> bundleProvider,
      Provider<CrmObjectPickerInteractor> interactorProvider,
      Provider<CrmObjectPickerMonitor> monitorProvider) {
    return new PipelinePickerViewModel_Factory(bundleProvider, interactorProvider, monitorProvider);
  }

  public static PipelinePickerViewModel newInstance(
      PipelinePickerFragment.PipelinePickerBundle bundle, CrmObjectPickerInteractor interactor,
      CrmObjectPickerMonitor monitor) {
    return new PipelinePickerViewModel(bundle, interactor, monitor);
  }
}
