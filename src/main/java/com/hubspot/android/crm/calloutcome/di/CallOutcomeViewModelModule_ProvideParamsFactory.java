/*
 * Supplies CallOutcomeParams by asking CallOutcomeViewModelModule to derive them from the
 * CallOutcomeFragment. get fetches the fragment from its provider on each call and delegates to
 * the static provideParams. provideParams calls the module and enforces the @NonNull contract on
 * get.
 */
package com.hubspot.android.crm.calloutcome.di;

import androidx.annotation.NonNull;

import com.hubspot.android.crm.calloutcome.CallOutcomeFragment;
import com.hubspot.android.crm.calloutcome.CallOutcomeFragment.CallOutcomeParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallOutcomeViewModelModule_ProvideParamsFactory implements Factory<CallOutcomeParams> {
  private final CallOutcomeViewModelModule module;

  private final Provider<CallOutcomeFragment> fragmentProvider;

  public CallOutcomeViewModelModule_ProvideParamsFactory(CallOutcomeViewModelModule module,
      Provider<CallOutcomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @NonNull
  public CallOutcomeParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  /**
   * Builds the factory from a module and fragment provider, the same as calling the constructor.
   */
  public static CallOutcomeViewModelModule_ProvideParamsFactory create(
      CallOutcomeViewModelModule module, Provider<CallOutcomeFragment> fragmentProvider) {
    return new CallOutcomeViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  /**
   * Static so the params can be obtained from a module and fragment directly, without a factory
   * instance.
   */
  public static CallOutcomeParams provideParams(CallOutcomeViewModelModule instance,
      CallOutcomeFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches anything that depends on CallOutcomeParams.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
