/*
 * Adapts CompanySortViewModelModule.provideSelectedSort into a Provider of Integer. Every get()
 * fetches the fragment from fragmentProvider, passes it to the module method and boxes the
 * returned int, repeating the work on each call.
 */
package com.hubspot.android.crm.companies.di;

import com.hubspot.android.crm.companies.sort.CompanySortFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySortViewModelModule_ProvideSelectedSortFactory implements Factory<Integer> {
  private final CompanySortViewModelModule module;

  private final Provider<CompanySortFragment> fragmentProvider;

  public CompanySortViewModelModule_ProvideSelectedSortFactory(CompanySortViewModelModule module,
      Provider<CompanySortFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideSelectedSort(module, fragmentProvider.get());
  }

  /**
   * Only stores the module and provider; neither is used until get() runs.
   */
  public static CompanySortViewModelModule_ProvideSelectedSortFactory create(
      CompanySortViewModelModule module, Provider<CompanySortFragment> fragmentProvider) {
    return new CompanySortViewModelModule_ProvideSelectedSortFactory(module, fragmentProvider);
  }

  /**
   * The module method yields a primitive int, so the boxed value from get() cannot be null.
   */
  public static int provideSelectedSort(CompanySortViewModelModule instance,
      CompanySortFragment fragment) {
    return instance.provideSelectedSort(fragment);
  }
}
