/*
 * Produces the ForecastingOwnerBundle by handing a ForecastingOwnerFragment to
 * ForecastingOwnerViewModelModule.provideBundle. get() resolves the fragment from its provider and
 * routes through the static provideBundle, which rejects a null result. Because a fragment is the
 * input, this factory can only be used where a ForecastingOwnerFragment binding exists.
 */
package com.hubspot.android.marketing.forecasting.di;

import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForecastingOwnerViewModelModule_ProvideBundleFactory implements Factory<ForecastingOwnerFragment.ForecastingOwnerBundle> {
  private final ForecastingOwnerViewModelModule module;

  private final Provider<ForecastingOwnerFragment> fragmentProvider;

  public ForecastingOwnerViewModelModule_ProvideBundleFactory(
      ForecastingOwnerViewModelModule module, Provider<ForecastingOwnerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Fetches the fragment from its provider on every call and builds a fresh bundle each time;
   * nothing is cached.
   */
  @Override
  public ForecastingOwnerFragment.ForecastingOwnerBundle get() {
    return provideBundle(module, fragmentProvider.get());
  }

  public static ForecastingOwnerViewModelModule_ProvideBundleFactory create(
      ForecastingOwnerViewModelModule module, Provider<ForecastingOwnerFragment> fragmentProvider) {
    return new ForecastingOwnerViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static ForecastingOwnerFragment.ForecastingOwnerBundle provideBundle(
      ForecastingOwnerViewModelModule module, ForecastingOwnerFragment fragment) {
    // Throws a NullPointerException if the module returns a null bundle, so consumers never see
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideBundle(fragment));
  }
}
