/*
 * Supplies CustomObjectSortParams by asking CustomObjectSortViewModelModule to derive them from
 * the CustomObjectSortFragment being injected. get() pulls the fragment from its provider and
 * passes it, with the module, to the static provideSelectedSort, which can also be called without
 * a factory instance. create builds the factory from those same inputs.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.crm.customobjects.sort.CustomObjectSortFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomObjectSortViewModelModule_ProvideSelectedSortFactory implements Factory<CustomObjectSortFragment.CustomObjectSortParams> {
  private final CustomObjectSortViewModelModule module;

  private final Provider<CustomObjectSortFragment> fragmentProvider;

  public CustomObjectSortViewModelModule_ProvideSelectedSortFactory(
      CustomObjectSortViewModelModule module,
      Provider<CustomObjectSortFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CustomObjectSortFragment.CustomObjectSortParams get() {
    // Looks up the fragment and calls the module again on every get(), because this class holds no
    // cached result.
    return provideSelectedSort(module, fragmentProvider.get());
  }

  public static CustomObjectSortViewModelModule_ProvideSelectedSortFactory create(
      CustomObjectSortViewModelModule module,
      Provider<CustomObjectSortFragment> fragmentProvider) {
    return new CustomObjectSortViewModelModule_ProvideSelectedSortFactory(module, fragmentProvider);
  }

  public static CustomObjectSortFragment.CustomObjectSortParams provideSelectedSort(
      CustomObjectSortViewModelModule instance, CustomObjectSortFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so missing sort params fail at
    // this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedSort(fragment));
  }
}
