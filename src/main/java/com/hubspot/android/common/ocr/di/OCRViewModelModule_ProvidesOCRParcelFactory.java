/*
 * Supplies an OCRParcel by asking a provider for the current OCRActivity and passing it to
 * OCRViewModelModule's providesOCRParcel.
 */
package com.hubspot.android.common.ocr.di;

import com.hubspot.android.common.ocr.ui.OCRActivity;
import com.hubspot.android.common.ocr.ui.OCRParcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OCRViewModelModule_ProvidesOCRParcelFactory implements Factory<OCRParcel> {
  private final Provider<OCRActivity> activityProvider;

  public OCRViewModelModule_ProvidesOCRParcelFactory(Provider<OCRActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OCRParcel get() {
    // Each call fetches the activity from the provider again and reruns the module method, and
    // nothing is cached here.
    return providesOCRParcel(activityProvider.get());
  }

  public static OCRViewModelModule_ProvidesOCRParcelFactory create(
      Provider<OCRActivity> activityProvider) {
    return new OCRViewModelModule_ProvidesOCRParcelFactory(activityProvider);
  }

  public static OCRParcel providesOCRParcel(OCRActivity activity) {
    // A null from the module method becomes an exception here instead of reaching consumers such
    // as OCRViewModel_Factory.
    return Preconditions.checkNotNullFromProvides(OCRViewModelModule.INSTANCE.providesOCRParcel(activity));
  }
}
