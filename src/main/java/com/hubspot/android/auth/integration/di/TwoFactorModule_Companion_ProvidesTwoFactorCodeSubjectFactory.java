/*
 * Exposes the PublishSubject of TwoFactorCode that the TwoFactorModule companion object supplies,
 * through one shared, stateless factory. get delegates to the static method. The static method
 * calls the companion and passes the result through a null check.
 */
package com.hubspot.android.auth.integration.di;

import com.hubspot.android.auth.models.TwoFactorCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class TwoFactorModule_Companion_ProvidesTwoFactorCodeSubjectFactory implements Factory<PublishSubject<TwoFactorCode>> {
  @Override
  public PublishSubject<TwoFactorCode> get() {
    return providesTwoFactorCodeSubject();
  }

  public static TwoFactorModule_Companion_ProvidesTwoFactorCodeSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<TwoFactorCode> providesTwoFactorCodeSubject() {
    // checkNotNullFromProvides throws if the companion returns null. A missing subject then fails
    // at injection time instead of surfacing later as a null subscriber target.
    return Preconditions.checkNotNullFromProvides(TwoFactorModule.Companion.providesTwoFactorCodeSubject());
  }

  /**
   * Creates the single factory only when create first reads INSTANCE. JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final TwoFactorModule_Companion_ProvidesTwoFactorCodeSubjectFactory INSTANCE = new TwoFactorModule_Companion_ProvidesTwoFactorCodeSubjectFactory();
  }
}
