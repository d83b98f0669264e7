/*
 * Produces LabelsSelectorFragmentParams for the labels selector. It reads the
 * LabelsSelectorFragment from its provider and has the LabelsSelectorViewModelModule instance it
 * was built with turn that fragment into params. Both the module and the provider are fixed at
 * construction, and the static providerParams shares the same logic.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelsSelectorViewModelModule_ProviderParamsFactory implements Factory<LabelsSelectorFragment.LabelsSelectorFragmentParams> {
  private final LabelsSelectorViewModelModule module;

  private final Provider<LabelsSelectorFragment> fragmentProvider;

  public LabelsSelectorViewModelModule_ProviderParamsFactory(LabelsSelectorViewModelModule module,
      Provider<LabelsSelectorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LabelsSelectorFragment.LabelsSelectorFragmentParams get() {
    // The fragment is resolved and the params are recomputed on every get(), and no value is
    // stored.
    return providerParams(module, fragmentProvider.get());
  }

  public static LabelsSelectorViewModelModule_ProviderParamsFactory create(
      LabelsSelectorViewModelModule module,
      Provider<LabelsSelectorFragment> fragmentProvider) {
    return new LabelsSelectorViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static LabelsSelectorFragment.LabelsSelectorFragmentParams providerParams(LabelsSelectorViewModelModule module,
      LabelsSelectorFragment fragment) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection.
    return Preconditions.checkNotNullFromProvides(module.providerParams(fragment));
  }
}
