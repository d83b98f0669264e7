/*
 * Builds an OCRIntegrationImpl from a Context drawn from the supplied provider, once per get()
 * call.
 */
package com.hubspot.android.common.ocr.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OCRIntegrationImpl_Factory implements Factory<OCRIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public OCRIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OCRIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OCRIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new OCRIntegrationImpl_Factory(contextProvider);
  }

  /**
   * Constructs the instance directly from a given Context. get() uses this path too, and it can be
   * called without a factory object.
   */
  public static OCRIntegrationImpl newInstance(Context context) {
    return new OCRIntegrationImpl(context);
  }
}
