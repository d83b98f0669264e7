/*
 * Turns CompanyFilterViewModelModule.provideSelectedFilter into a Provider of Integer. Each get()
 * pulls the fragment from fragmentProvider, hands it to the module method and boxes the resulting
 * int, with no caching between calls.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.crm.companies.filter.CompanyFilterFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyFilterViewModelModule_ProvideSelectedFilterFactory implements Factory<Integer> {
  private final CompanyFilterViewModelModule module;

  private final Provider<CompanyFilterFragment> fragmentProvider;

  public CompanyFilterViewModelModule_ProvideSelectedFilterFactory(CompanyFilterViewModelModule module,
      Provider<CompanyFilterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideSelectedFilter(module, fragmentProvider.get());
  }

  /**
   * Static creation entry point: it only wraps the two arguments and calls nothing on them yet.
   */
  public static CompanyFilterViewModelModule_ProvideSelectedFilterFactory create(
      CompanyFilterViewModelModule module, Provider<CompanyFilterFragment> fragmentProvider) {
    return new CompanyFilterViewModelModule_ProvideSelectedFilterFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive int; get() autoboxes it, so the value handed out as Integer is never null.
   */
  public static int provideSelectedFilter(CompanyFilterViewModelModule instance,
      CompanyFilterFragment fragment) {
    return instance.provideSelectedFilter(fragment);
  }
}
