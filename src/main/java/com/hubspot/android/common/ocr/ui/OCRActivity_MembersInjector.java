/*
 * Fills the injectable fields of an OCRActivity. The android injector and the view-model factory
 * go through the HsActivity injector's static setters, and the OCRMonitor is assigned directly to
 * the activity's monitor field. The three providers are stored at construction and are resolved
 * only when injectMembers runs.
 */
package com.hubspot.android.common.ocr.ui;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.ocr.OCRMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OCRActivity_MembersInjector implements MembersInjector<OCRActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<OCRViewModel>> viewModelFactoryProvider;

  private final Provider<OCRMonitor> monitorProvider;

  public OCRActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<OCRViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<OCRActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<OCRViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider) {
    return new OCRActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, monitorProvider);
  }

  @Override
  public void injectMembers(OCRActivity instance) {
    // Base-class fields are set first, then the activity's own field. Each provider is queried
    // once per injectMembers call, so each injection gets whatever instance its binding hands out
    // at that moment.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  /**
   * Writes the field directly, so the activity's monitor field must not be private. Being static,
   * it can be used with an already obtained monitor without building this class.
   */
  public static void injectMonitor(OCRActivity instance, OCRMonitor monitor) {
    instance.monitor = monitor;
  }
}
