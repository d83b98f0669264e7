/*
 * Builds the SimpleMultiSelectionBundle for a SimpleMultiSelectionFragment: on each get it fetches
 * the fragment from its provider and passes it to the module's provideFragmentParams. Because the
 * fragment is fetched at get time and not at construction, the factory can be created before the
 * fragment instance is bound.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimpleMultiSelectionFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<SimpleMultiSelectionFragment.SimpleMultiSelectionBundle> {
  private final SimpleMultiSelectionFragmentParamsModule module;

  private final Provider<SimpleMultiSelectionFragment> fragmentProvider;

  public SimpleMultiSelectionFragmentParamsModule_ProvideFragmentParamsFactory(
      SimpleMultiSelectionFragmentParamsModule module,
      Provider<SimpleMultiSelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SimpleMultiSelectionFragment.SimpleMultiSelectionBundle get() {
    // Each call fetches the fragment again and asks the module anew; the factory keeps no result
    // between calls.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static SimpleMultiSelectionFragmentParamsModule_ProvideFragmentParamsFactory create(
      SimpleMultiSelectionFragmentParamsModule module,
      Provider<SimpleMultiSelectionFragment> fragmentProvider) {
    return new SimpleMultiSelectionFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static SimpleMultiSelectionFragment.SimpleMultiSelectionBundle provideFragmentParams(
      SimpleMultiSelectionFragmentParamsModule instance,
      SimpleMultiSelectionFragment fragment) {
    // A null bundle from the module raises NullPointerException here and is never handed on to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
