/*
 * Derives the CrmListBundle from the injected CrmListFragment via
 * CrmListViewModelModule.provideParams. get resolves the fragment on each call, and a null bundle
 * raises a NullPointerException through checkNotNullFromProvides.
 */
package com.hubspot.crm.lists.di;

import com.hubspot.crm.lists.CrmListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrmListViewModelModule_ProvideParamsFactory implements Factory<CrmListFragment.CrmListBundle> {
  // Kept as an instance because provideParams is an instance method on the module.
  private final CrmListViewModelModule module;

  private final Provider<CrmListFragment> fragmentProvider;

  public CrmListViewModelModule_ProvideParamsFactory(CrmListViewModelModule module,
      Provider<CrmListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmListFragment.CrmListBundle get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static CrmListViewModelModule_ProvideParamsFactory create(CrmListViewModelModule module,
      Provider<CrmListFragment> fragmentProvider) {
    return new CrmListViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static CrmListFragment.CrmListBundle provideParams(CrmListViewModelModule instance,
      CrmListFragment fragment) {
    // The check turns a null bundle into an immediate NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
