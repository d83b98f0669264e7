/*
 * Supplies the PhoneNumberUtil from libphonenumber's Android port, which AppModule's companion
 * object creates from a Context.
 */
package com.hubspot.android.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesPhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // On every get(), the Context provider is read and the companion method is called. This class
    // keeps no instance, so each call yields whatever the companion returns for that call.
    return providesPhoneNumberUtil(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesPhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesPhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providesPhoneNumberUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesPhoneNumberUtil(context));
  }
}
