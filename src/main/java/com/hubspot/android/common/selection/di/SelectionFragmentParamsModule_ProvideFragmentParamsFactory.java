/*
 * Supplies SelectionFragmentParams on demand: it asks the fragment provider for the current
 * SelectionFragment and passes it to the module's provideFragmentParams. get, create and the
 * static provideFragmentParams are layered, so other code can either hold a factory instance or
 * call the static method directly with a module and a fragment.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.common.selection.view.SelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<SelectionFragment.SelectionFragmentParams> {
  private final SelectionFragmentParamsModule module;

  private final Provider<SelectionFragment> fragmentProvider;

  public SelectionFragmentParamsModule_ProvideFragmentParamsFactory(
      SelectionFragmentParamsModule module, Provider<SelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectionFragment.SelectionFragmentParams get() {
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static SelectionFragmentParamsModule_ProvideFragmentParamsFactory create(
      SelectionFragmentParamsModule module, Provider<SelectionFragment> fragmentProvider) {
    return new SelectionFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static SelectionFragment.SelectionFragmentParams provideFragmentParams(SelectionFragmentParamsModule instance,
      SelectionFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing params value surfaces here and not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
