/*
 * Supplies the submit dialog's bundle by calling SubmitForecastViewModelModule.provideParams with
 * the fragment obtained from fragmentProvider. get() delegates to the static provideParams, which
 * rejects a null result, and create() wraps the module and the provider in a factory.
 */
package com.hubspot.android.marketing.forecasting.ui.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of
 * {@link SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle} from
 * the {@link SubmitForecastViewModelModule} module.
 */
public final class SubmitForecastViewModelModule_ProvideParamsFactory implements Factory<SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle> {
  /**
   * The module instance is held directly, not through a provider, because provideParams is an
   * instance method on it.
   */
  private final SubmitForecastViewModelModule module;

  private final Provider<SubmitForecastDialog.SubmitForecastFragment> fragmentProvider;

  public SubmitForecastViewModelModule_ProvideParamsFactory(SubmitForecastViewModelModule module,
      Provider<SubmitForecastDialog.SubmitForecastFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle get() {
    // Nothing is cached here: each call resolves the fragment and asks the module for the bundle
    // again.
    return provideParams(module, fragmentProvider.get());
  }

  public static SubmitForecastViewModelModule_ProvideParamsFactory create(
      SubmitForecastViewModelModule module,
      Provider<SubmitForecastDialog.SubmitForecastFragment> fragmentProvider) {
    return new SubmitForecastViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle provideParams(SubmitForecastViewModelModule instance,
      SubmitForecastDialog.SubmitForecastFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // bundle therefore fails during injection instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
