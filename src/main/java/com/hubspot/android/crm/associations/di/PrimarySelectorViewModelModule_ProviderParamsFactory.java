/*
 * Produces PrimarySelectorFragmentParams from the PrimarySelectorFragment being injected. get()
 * takes the fragment from its provider and hands it to providerParams, which calls the
 * PrimarySelectorViewModelModule instance given at construction. The static methods let this
 * conversion run without the factory.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimarySelectorViewModelModule_ProviderParamsFactory implements Factory<PrimarySelectorFragment.PrimarySelectorFragmentParams> {
  private final PrimarySelectorViewModelModule module;

  private final Provider<PrimarySelectorFragment> fragmentProvider;

  public PrimarySelectorViewModelModule_ProviderParamsFactory(
      PrimarySelectorViewModelModule module,
      Provider<PrimarySelectorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PrimarySelectorFragment.PrimarySelectorFragmentParams get() {
    // Each call derives fresh params from the current fragment, because this factory caches
    // nothing.
    return providerParams(module, fragmentProvider.get());
  }

  public static PrimarySelectorViewModelModule_ProviderParamsFactory create(
      PrimarySelectorViewModelModule module,
      Provider<PrimarySelectorFragment> fragmentProvider) {
    return new PrimarySelectorViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static PrimarySelectorFragment.PrimarySelectorFragmentParams providerParams(PrimarySelectorViewModelModule module,
      PrimarySelectorFragment fragment) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than inject null params.
    return Preconditions.checkNotNullFromProvides(module.providerParams(fragment));
  }
}
