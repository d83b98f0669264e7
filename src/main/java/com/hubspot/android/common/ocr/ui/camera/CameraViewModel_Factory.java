/*
 * Builds CameraViewModel objects from an OCR monitor provider and a navigator provider. get() asks
 * both providers for a value and passes them to newInstance, which calls the constructor, so each
 * get() returns a new view model.
 */
package com.hubspot.android.common.ocr.ui.camera;

import com.hubspot.android.common.ocr.OCRMonitor;
import com.hubspot.android.common.ocr.ui.OCRNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<OCRMonitor> monitorProvider;

  private final Provider<OCRNavigator> navigatorProvider;

  public CameraViewModel_Factory(Provider<OCRMonitor> monitorProvider,
      Provider<OCRNavigator> navigatorProvider) {
    this.monitorProvider = monitorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CameraViewModel get() {
    return newInstance(monitorProvider.get(), navigatorProvider.get());
  }

  public static CameraViewModel_Factory create(Provider<OCRMonitor> monitorProvider,
      Provider<OCRNavigator> navigatorProvider) {
    return new CameraViewModel_Factory(monitorProvider, navigatorProvider);
  }

  /**
   * Arguments go in constructor order, monitor then navigator, so a change to CameraViewModel's
   * constructor must be matched here.
   */
  public static CameraViewModel newInstance(OCRMonitor monitor, OCRNavigator navigator) {
    return new CameraViewModel(monitor, navigator);
  }
}
