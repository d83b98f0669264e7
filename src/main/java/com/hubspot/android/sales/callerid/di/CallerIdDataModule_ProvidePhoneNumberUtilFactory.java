/*
 * Supplies a PhoneNumberUtil from a Context through the module's static method, checking the
 * result for null.
 */
package com.hubspot.android.sales.callerid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class CallerIdDataModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public CallerIdDataModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // Calls the module anew on each get; nothing is kept between calls.
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static CallerIdDataModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new CallerIdDataModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // Usable without a factory instance; throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.providePhoneNumberUtil(context));
  }
}
