/*
 * Supplies CallDetailsParams to the injector by asking CallDetailsParamsModule to derive them from
 * the CallDetailsFragment being injected. get fetches the fragment from its provider and routes
 * through the static provideFragmentParams, which rejects a null result from the module.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallDetailsParamsModule_ProvideFragmentParamsFactory implements Factory<CallDetailsFragment.CallDetailsParams> {
  private final CallDetailsParamsModule module;

  private final Provider<CallDetailsFragment> fragmentProvider;

  public CallDetailsParamsModule_ProvideFragmentParamsFactory(CallDetailsParamsModule module,
      Provider<CallDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CallDetailsFragment.CallDetailsParams get() {
    // No caching here: each get asks the provider again and calls the module anew.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static CallDetailsParamsModule_ProvideFragmentParamsFactory create(
      CallDetailsParamsModule module, Provider<CallDetailsFragment> fragmentProvider) {
    return new CallDetailsParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static CallDetailsFragment.CallDetailsParams provideFragmentParams(CallDetailsParamsModule instance,
      CallDetailsFragment fragment) {
    // Throws NullPointerException when the module returns null, instead of passing null on to
    // consumers of the params.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
