/*
 * Produces QuotesListFragmentParams by passing a QuotesListFragment to
 * QuotesListViewModelModule.provideParams. Each get() resolves the fragment from fragmentProvider
 * and then calls the static provideParams, which throws if the module returns null. The result
 * type matches the paramsProvider that QuotesListViewModel_Factory takes.
 */
package com.hubspot.android.crm.quotes.di;

import com.hubspot.android.crm.quotes.list.QuotesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotesListViewModelModule_ProvideParamsFactory implements Factory<QuotesListFragment.QuotesListFragmentParams> {
  private final QuotesListViewModelModule module;

  private final Provider<QuotesListFragment> fragmentProvider;

  public QuotesListViewModelModule_ProvideParamsFactory(QuotesListViewModelModule module,
      Provider<QuotesListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuotesListFragment.QuotesListFragmentParams get() {
    // Nothing is cached here, so every call re-invokes the module with whatever fragment the
    // provider returns at that moment.
    return provideParams(module, fragmentProvider.get());
  }

  public static QuotesListViewModelModule_ProvideParamsFactory create(
      QuotesListViewModelModule module, Provider<QuotesListFragment> fragmentProvider) {
    return new QuotesListViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static QuotesListFragment.QuotesListFragmentParams provideParams(QuotesListViewModelModule instance,
      QuotesListFragment fragment) {
    // A null from the module method raises an exception here rather than reaching the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
