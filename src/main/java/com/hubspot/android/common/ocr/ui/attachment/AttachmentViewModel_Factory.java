/*
 * Creates AttachmentViewModel instances from three providers: a FileResolver, an OCRMonitor and an
 * OCRNavigator. get() resolves the providers in that order and hands the results to newInstance,
 * which passes them to the constructor in the same order.
 */
package com.hubspot.android.common.ocr.ui.attachment;

import com.hubspot.android.common.ocr.OCRMonitor;
import com.hubspot.android.common.ocr.ui.OCRNavigator;
import com.hubspot.android.files.resolver.FileResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentViewModel_Factory implements Factory<AttachmentViewModel> {
  private final Provider<FileResolver> fileResolverProvider;

  private final Provider<OCRMonitor> monitorProvider;

  private final Provider<OCRNavigator> navigatorProvider;

  public AttachmentViewModel_Factory(Provider<FileResolver> fileResolverProvider,
      Provider<OCRMonitor> monitorProvider, Provider<OCRNavigator> navigatorProvider) {
    this.fileResolverProvider = fileResolverProvider;
    this.monitorProvider = monitorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AttachmentViewModel get() {
    // Providers are resolved on every get(), so each call produces a new view model. Whether the
    // three dependencies are shared depends on their own bindings.
    return newInstance(fileResolverProvider.get(), monitorProvider.get(), navigatorProvider.get());
  }

  public static AttachmentViewModel_Factory create(Provider<FileResolver> fileResolverProvider,
      Provider<OCRMonitor> monitorProvider, Provider<OCRNavigator> navigatorProvider) {
    return new AttachmentViewModel_Factory(fileResolverProvider, monitorProvider, navigatorProvider);
  }

  /**
   * The argument order must match the AttachmentViewModel constructor: file resolver, then
   * monitor, then navigator.
   */
  public static AttachmentViewModel newInstance(FileResolver fileResolver, OCRMonitor monitor,
      OCRNavigator navigator) {
    return new AttachmentViewModel(fileResolver, monitor, navigator);
  }
}
