/*
 * Provides AssociationsViewAllParams by asking AssociationsViewAllViewModelModule to derive them
 * from the AssociationsViewAllFragment being injected. The fragment provider is filled by the
 * fragment's AndroidInjector subcomponent with the instance under injection. The static
 * providerParams runs the same derivation without a factory.
 */
package com.hubspot.android.crm.associations.di;

import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociationsViewAllViewModelModule_ProviderParamsFactory implements Factory<AssociationsViewAllFragment.AssociationsViewAllParams> {
  private final AssociationsViewAllViewModelModule module;

  private final Provider<AssociationsViewAllFragment> fragmentProvider;

  public AssociationsViewAllViewModelModule_ProviderParamsFactory(
      AssociationsViewAllViewModelModule module,
      Provider<AssociationsViewAllFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AssociationsViewAllFragment.AssociationsViewAllParams get() {
    // Each call reads the fragment again and derives the params again, and no result is kept
    // between calls.
    return providerParams(module, fragmentProvider.get());
  }

  public static AssociationsViewAllViewModelModule_ProviderParamsFactory create(
      AssociationsViewAllViewModelModule module,
      Provider<AssociationsViewAllFragment> fragmentProvider) {
    return new AssociationsViewAllViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static AssociationsViewAllFragment.AssociationsViewAllParams providerParams(
      AssociationsViewAllViewModelModule module, AssociationsViewAllFragment fragment) {
    // Params come from the module method. If it returns null, checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providerParams(fragment));
  }
}
