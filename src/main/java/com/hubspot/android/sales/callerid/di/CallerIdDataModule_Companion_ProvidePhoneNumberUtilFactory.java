/*
 * Supplies the libphonenumber PhoneNumberUtil from a Context by calling the module's companion
 * method, with a null check on the result.
 */
package com.hubspot.android.sales.callerid.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class CallerIdDataModule_Companion_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public CallerIdDataModule_Companion_ProvidePhoneNumberUtilFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // Resolves the Context again and calls the module on every get; this factory holds no instance
    // of its own.
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static CallerIdDataModule_Companion_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new CallerIdDataModule_Companion_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // Throws NullPointerException if the module returned null, so consumers can rely on getting a
    // non-null utility.
    return Preconditions.checkNotNullFromProvides(CallerIdDataModule.Companion.providePhoneNumberUtil(context));
  }
}
