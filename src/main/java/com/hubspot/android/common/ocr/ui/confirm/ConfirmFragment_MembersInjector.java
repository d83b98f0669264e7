/*
 * Fills the injectable fields of a ConfirmFragment from four providers that are held from
 * construction. On each injectMembers call, every provider is asked for a value. The base-class
 * helpers set the dispatching injector and the view model factory first. The static setters here
 * then assign the OCR monitor and the file provider straight to fields, which therefore must stay
 * non-private and visible from this package.
 */
package com.hubspot.android.common.ocr.ui.confirm;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.ocr.OCRMonitor;
import com.hubspot.android.files.provider.FileProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<ConfirmViewModel>> viewModelFactoryProvider;

  private final Provider<OCRMonitor> monitorProvider;

  private final Provider<FileProvider> fileProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until a fragment is injected.
   */
  public ConfirmFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConfirmViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileProvider> fileProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorProvider = monitorProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ConfirmViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileProvider> fileProvider) {
    return new ConfirmFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, monitorProvider, fileProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    // Order runs from base class to subclass. Each get() happens per call, so two fragments share
    // a value only if the provider hands back the same object.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectFileProvider(instance, fileProvider.get());
  }

  /**
   * Writes the monitor alone without touching any provider; injectMembers passes it
   * monitorProvider.get().
   */
  public static void injectMonitor(ConfirmFragment instance, OCRMonitor monitor) {
    instance.monitor = monitor;
  }

  public static void injectFileProvider(ConfirmFragment instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }
}
