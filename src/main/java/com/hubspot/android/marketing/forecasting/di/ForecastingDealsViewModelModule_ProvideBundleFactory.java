/*
 * Produces the ForecastingDealsBundle by handing a ForecastingDealsFragment to
 * ForecastingDealsViewModelModule.provideBundle. get() resolves the fragment from its provider and
 * routes through the static provideBundle, which rejects a null result. Because a fragment is the
 * input, this factory can only be used where a ForecastingDealsFragment binding exists.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForecastingDealsViewModelModule_ProvideBundleFactory implements Factory<ForecastingDealsFragment.ForecastingDealsBundle> {
  private final ForecastingDealsViewModelModule module;

  private final Provider<ForecastingDealsFragment> fragmentProvider;

  public ForecastingDealsViewModelModule_ProvideBundleFactory(
      ForecastingDealsViewModelModule module, Provider<ForecastingDealsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the fragment from its provider on every call and builds a fresh bundle each time;
   * nothing is cached.
   */
  @Override
  public ForecastingDealsFragment.ForecastingDealsBundle get() {
    return provideBundle(module, fragmentProvider.get());
  }

  public static ForecastingDealsViewModelModule_ProvideBundleFactory create(
      ForecastingDealsViewModelModule module, Provider<ForecastingDealsFragment> fragmentProvider) {
    return new ForecastingDealsViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static ForecastingDealsFragment.ForecastingDealsBundle provideBundle(
      ForecastingDealsViewModelModule module, ForecastingDealsFragment fragment) {
    // Throws a NullPointerException if the module returns a null bundle, instead of passing null
    // on to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideBundle(fragment));
  }
}
