/*
 * Supplies CustomObjectFilterParams by asking CustomObjectFilterViewModelModule to derive them
 * from the CustomObjectFilterFragment being injected. get() pulls the fragment from its provider
 * and hands it, with the module, to the static provideSelectedSort, which can also be called
 * without a factory instance. create builds the factory from the same two inputs.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.crm.customobjects.filter.CustomObjectFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomObjectFilterViewModelModule_ProvideSelectedSortFactory implements Factory<CustomObjectFilterFragment.CustomObjectFilterParams> {
  private final CustomObjectFilterViewModelModule module;

  private final Provider<CustomObjectFilterFragment> fragmentProvider;

  public CustomObjectFilterViewModelModule_ProvideSelectedSortFactory(
      CustomObjectFilterViewModelModule module,
      Provider<CustomObjectFilterFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CustomObjectFilterFragment.CustomObjectFilterParams get() {
    // Looks up the fragment and calls the module again on every get(), because nothing is cached
    // here.
    return provideSelectedSort(module, fragmentProvider.get());
  }

  public static CustomObjectFilterViewModelModule_ProvideSelectedSortFactory create(
      CustomObjectFilterViewModelModule module,
      Provider<CustomObjectFilterFragment> fragmentProvider) {
    return new CustomObjectFilterViewModelModule_ProvideSelectedSortFactory(module, fragmentProvider);
  }

  public static CustomObjectFilterFragment.CustomObjectFilterParams provideSelectedSort(
      CustomObjectFilterViewModelModule instance, CustomObjectFilterFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so a missing params object fails
    // here rather than inside the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedSort(fragment));
  }
}
