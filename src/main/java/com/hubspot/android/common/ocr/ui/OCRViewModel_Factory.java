/*
 * Creates an OCRViewModel from an OCRParcel pulled from the provider, and each get() call yields a
 * new view model.
 */
package com.hubspot.android.common.ocr.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OCRViewModel_Factory implements Factory<OCRViewModel> {
  private final Provider<OCRParcel> parcelProvider;

  public OCRViewModel_Factory(Provider<OCRParcel> parcelProvider) {
    this.parcelProvider = parcelProvider;
  }

  @Override
  public OCRViewModel get() {
    return newInstance(parcelProvider.get());
  }

  public static OCRViewModel_Factory create(Provider<OCRParcel> parcelProvider) {
    return new OCRViewModel_Factory(parcelProvider);
  }

  /**
   * Calls the constructor directly and also serves as the path used by get().
   */
  public static OCRViewModel newInstance(OCRParcel parcel) {
    return new OCRViewModel(parcel);
  }
}
