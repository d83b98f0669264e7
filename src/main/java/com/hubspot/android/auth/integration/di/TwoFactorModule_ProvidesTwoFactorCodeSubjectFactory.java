/*
 * Wraps TwoFactorModule's static providesTwoFactorCodeSubject as a Dagger factory. create returns
 * one shared, stateless instance. Each get call asks the module again, so whether callers share a
 * subject depends on the module method and any scope applied to the binding.
 */
package com.hubspot.android.auth.integration.di;

import com.hubspot.android.auth.models.TwoFactorCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class TwoFactorModule_ProvidesTwoFactorCodeSubjectFactory implements Factory<PublishSubject<TwoFactorCode>> {
  @Override
  public PublishSubject<TwoFactorCode> get() {
    return providesTwoFactorCodeSubject();
  }

  public static TwoFactorModule_ProvidesTwoFactorCodeSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<TwoFactorCode> providesTwoFactorCodeSubject() {
    // Throws if the module returns null, because the provided subject is a non-nullable binding.
    return Preconditions.checkNotNullFromProvides(TwoFactorModule.providesTwoFactorCodeSubject());
  }

  private static final class InstanceHolder {
    private static final TwoFactorModule_ProvidesTwoFactorCodeSubjectFactory INSTANCE = new TwoFactorModule_ProvidesTwoFactorCodeSubjectFactory();
  }
}
