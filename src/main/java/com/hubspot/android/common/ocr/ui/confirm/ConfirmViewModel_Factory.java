/*
 * Produces ConfirmViewModel objects from an OCR interactor provider and a navigator provider.
 * get() pulls one value from each provider and hands both to newInstance, which runs the
 * constructor. As a result, each get() yields a separate view model.
 */
package com.hubspot.android.common.ocr.ui.confirm;

import com.hubspot.android.common.ocr.OCRInteractor;
import com.hubspot.android.common.ocr.ui.OCRNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  private final Provider<OCRInteractor> interactorProvider;

  private final Provider<OCRNavigator> navigatorProvider;

  public ConfirmViewModel_Factory(Provider<OCRInteractor> interactorProvider,
      Provider<OCRNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ConfirmViewModel get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static ConfirmViewModel_Factory create(Provider<OCRInteractor> interactorProvider,
      Provider<OCRNavigator> navigatorProvider) {
    return new ConfirmViewModel_Factory(interactorProvider, navigatorProvider);
  }

  /**
   * Argument order is interactor then navigator, matching the ConfirmViewModel constructor;
   * changing that constructor means changing this call.
   */
  public static ConfirmViewModel newInstance(OCRInteractor interactor, OCRNavigator navigator) {
    return new ConfirmViewModel(interactor, navigator);
  }
}
