/*
 * Injects an AttachmentFragment's dependencies. The android injector is set through the
 * HsFragmentBase injector and the view-model factory through the HsFragment injector. The
 * OCRMonitor and FileResolver are assigned directly to the fragment's own fields. Four providers
 * are held, and each is queried once per injectMembers call.
 */
package com.hubspot.android.common.ocr.ui.attachment;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.ocr.OCRMonitor;
import com.hubspot.android.files.resolver.FileResolver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttachmentFragment_MembersInjector implements MembersInjector<AttachmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<AttachmentViewModel>> viewModelFactoryProvider;

  private final Provider<OCRMonitor> monitorProvider;

  private final Provider<FileResolver> fileResolverProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  public AttachmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AttachmentViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileResolver> fileResolverProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.monitorProvider = monitorProvider;
    this.fileResolverProvider = fileResolverProvider;
  }

  public static MembersInjector<AttachmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AttachmentViewModel>> viewModelFactoryProvider,
      Provider<OCRMonitor> monitorProvider, Provider<FileResolver> fileResolverProvider) {
    return new AttachmentFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, monitorProvider, fileResolverProvider);
  }

  @Override
  public void injectMembers(AttachmentFragment instance) {
    // Order runs from the base classes down: HsFragmentBase's injector, then HsFragment's
    // view-model factory, then this fragment's monitor and file resolver.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectFileResolver(instance, fileResolverProvider.get());
  }

  /**
   * Writes the monitor field directly from a static method in the same package, so that field must
   * not be private.
   */
  public static void injectMonitor(AttachmentFragment instance, OCRMonitor monitor) {
    instance.monitor = monitor;
  }

  /**
   * Performs the same direct write as injectMonitor. The value is stored as given, and no null
   * check is made here.
   */
  public static void injectFileResolver(AttachmentFragment instance, FileResolver fileResolver) {
    instance.fileResolver = fileResolver;
  }
}
