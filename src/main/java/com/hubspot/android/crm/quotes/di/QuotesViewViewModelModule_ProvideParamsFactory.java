/*
 * Produces QuotesViewFragmentParams by passing a QuotesViewFragment to
 * QuotesViewViewModelModule.provideParams. Each get() resolves the fragment from fragmentProvider
 * and then calls the static provideParams, which throws if the module returns null. The result
 * type matches the paramsProvider that QuotesViewViewModel_Factory takes.
 */
package com.hubspot.android.crm.quotes.di;

import com.hubspot.android.crm.quotes.view.QuotesViewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotesViewViewModelModule_ProvideParamsFactory implements Factory<QuotesViewFragment.QuotesViewFragmentParams> {
  private final QuotesViewViewModelModule module;

  private final Provider<QuotesViewFragment> fragmentProvider;

  public QuotesViewViewModelModule_ProvideParamsFactory(QuotesViewViewModelModule module,
      Provider<QuotesViewFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuotesViewFragment.QuotesViewFragmentParams get() {
    // Nothing is cached here, so every call re-invokes the module with whatever fragment the
    // provider returns at that moment.
    return provideParams(module, fragmentProvider.get());
  }

  public static QuotesViewViewModelModule_ProvideParamsFactory create(
      QuotesViewViewModelModule module, Provider<QuotesViewFragment> fragmentProvider) {
    return new QuotesViewViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static QuotesViewFragment.QuotesViewFragmentParams provideParams(QuotesViewViewModelModule instance,
      QuotesViewFragment fragment) {
    // A null from the module method raises an exception here rather than reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
