/*
 * Fills the injectable fields of a CameraFragment from four providers that are held from
 * construction. Each call to injectMembers asks every provider for a value and writes it into the
 * fragment. The dispatching injector and the view model factory go in first, through the helpers
 * of the fragment's base classes. The OCR monitor and the file provider follow, through the static
 * setters here. Those setters assign the fields directly, so the fields must stay non-private and
 * visible from this package.
 */
package com.hubspot.android.common.ocr.ui.camera;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.ocr.OCRMonitor;
import com.hubspot.android.files.provider.FileProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<CameraViewModel>> viewModelFactoryProvider;

  private final Provider<OCRMonitor> monitorProvider;

  private final Provider<FileProvider> fileProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public CameraFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CameraViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileProvider> fileProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorProvider = monitorProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<CameraViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileProvider> fileProvider) {
    return new CameraFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, monitorProvider, fileProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // Fields are set from base class to subclass. get() runs on every injection, so a provider
    // that creates new objects gives each fragment its own.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectFileProvider(instance, fileProvider.get());
  }

  /**
   * Sets only the monitor with no provider involved; injectMembers calls it with
   * monitorProvider.get().
   */
  public static void injectMonitor(CameraFragment instance, OCRMonitor monitor) {
    instance.monitor = monitor;
  }

  public static void injectFileProvider(CameraFragment instance, FileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }
}
