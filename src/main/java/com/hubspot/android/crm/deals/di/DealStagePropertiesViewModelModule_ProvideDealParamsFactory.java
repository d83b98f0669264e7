/*
 * Supplies DealStagePropertiesFragment.DealStageParams by passing a fragment taken from
 * fragmentProvider into the module's provideDealParams method. get() asks the provider for the
 * fragment on each call, then delegates to the static provideDealParams, which can also be called
 * directly with a fragment already in hand. The result passes through checkNotNullFromProvides, so
 * a null from the module throws rather than being injected.
 */
package com.hubspot.android.crm.deals.di;

import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealStagePropertiesViewModelModule_ProvideDealParamsFactory implements Factory<DealStagePropertiesFragment.DealStageParams> {
  private final DealStagePropertiesViewModelModule module;

  private final Provider<DealStagePropertiesFragment> fragmentProvider;

  public DealStagePropertiesViewModelModule_ProvideDealParamsFactory(
      DealStagePropertiesViewModelModule module,
      Provider<DealStagePropertiesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DealStagePropertiesFragment.DealStageParams get() {
    // Nothing is cached here: every call fetches the fragment again and re-runs the module method.
    return provideDealParams(module, fragmentProvider.get());
  }

  public static DealStagePropertiesViewModelModule_ProvideDealParamsFactory create(
      DealStagePropertiesViewModelModule module,
      Provider<DealStagePropertiesFragment> fragmentProvider) {
    return new DealStagePropertiesViewModelModule_ProvideDealParamsFactory(module, fragmentProvider);
  }

  /**
   * Static form lets callers skip the provider. The module must be the same instance that owns the
   * fragment-derived logic.
   */
  public static DealStagePropertiesFragment.DealStageParams provideDealParams(DealStagePropertiesViewModelModule module,
      DealStagePropertiesFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideDealParams(fragment));
  }
}
