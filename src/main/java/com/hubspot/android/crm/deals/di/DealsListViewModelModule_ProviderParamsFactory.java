/*
 * Builds DealsListFragment.DealsListParams by pulling the fragment from fragmentProvider and
 * passing it to the module's providerParams method. get() re-runs this on each call with no
 * caching. The static providerParams wraps the module result in checkNotNullFromProvides, so a
 * null from the module throws instead of reaching the consumer.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.crm.deals.list.DealsListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsListViewModelModule_ProviderParamsFactory implements Factory<DealsListFragment.DealsListParams> {
  private final DealsListViewModelModule module;

  private final Provider<DealsListFragment> fragmentProvider;

  public DealsListViewModelModule_ProviderParamsFactory(DealsListViewModelModule module,
      Provider<DealsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DealsListFragment.DealsListParams get() {
    return providerParams(module, fragmentProvider.get());
  }

  public static DealsListViewModelModule_ProviderParamsFactory create(
      DealsListViewModelModule module, Provider<DealsListFragment> fragmentProvider) {
    return new DealsListViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  /**
   * Kept static so the same null-checked path serves both get() and direct callers holding a
   * fragment.
   */
  public static DealsListFragment.DealsListParams providerParams(DealsListViewModelModule module,
      DealsListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.providerParams(fragment));
  }
}
