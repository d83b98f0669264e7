/*
 * Supplies CustomObjectListParams by having CustomObjectsViewModelModule.providerParams derive
 * them from the CustomObjectListFragment being injected. get() fetches the fragment and delegates
 * to the static providerParams, which can also be called without a factory instance. create wraps
 * the module and fragment provider in a new factory.
 */
package com.hubspot.android.crm.customobjects.di;

import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomObjectsViewModelModule_ProviderParamsFactory implements Factory<CustomObjectListFragment.CustomObjectListParams> {
  private final CustomObjectsViewModelModule module;

  private final Provider<CustomObjectListFragment> fragmentProvider;

  public CustomObjectsViewModelModule_ProviderParamsFactory(CustomObjectsViewModelModule module,
      Provider<CustomObjectListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CustomObjectListFragment.CustomObjectListParams get() {
    // Fetches the fragment and calls the module again on every get(), because nothing is cached.
    return providerParams(module, fragmentProvider.get());
  }

  public static CustomObjectsViewModelModule_ProviderParamsFactory create(
      CustomObjectsViewModelModule module,
      Provider<CustomObjectListFragment> fragmentProvider) {
    return new CustomObjectsViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  public static CustomObjectListFragment.CustomObjectListParams providerParams(
      CustomObjectsViewModelModule instance, CustomObjectListFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so absent list params fail here
    // rather than in the view model.
    return Preconditions.checkNotNullFromProvides(instance.providerParams(fragment));
  }
}
