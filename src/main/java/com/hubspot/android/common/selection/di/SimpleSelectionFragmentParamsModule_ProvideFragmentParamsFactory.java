/*
 * Produces a SimpleSelectionBundle by handing the SimpleSelectionFragment from its provider to
 * SimpleSelectionFragmentParamsModule.provideFragmentParams. The instance get method and the
 * static provideFragmentParams share one path, so changing the null check or the module call in
 * the static method changes both.
 */
package com.hubspot.android.common.selection.di;

import com.hubspot.android.common.selection.simple.SimpleSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimpleSelectionFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<SimpleSelectionFragment.SimpleSelectionBundle> {
  private final SimpleSelectionFragmentParamsModule module;

  private final Provider<SimpleSelectionFragment> fragmentProvider;

  public SimpleSelectionFragmentParamsModule_ProvideFragmentParamsFactory(
      SimpleSelectionFragmentParamsModule module,
      Provider<SimpleSelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SimpleSelectionFragment.SimpleSelectionBundle get() {
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static SimpleSelectionFragmentParamsModule_ProvideFragmentParamsFactory create(
      SimpleSelectionFragmentParamsModule module,
      Provider<SimpleSelectionFragment> fragmentProvider) {
    return new SimpleSelectionFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static SimpleSelectionFragment.SimpleSelectionBundle provideFragmentParams(
      SimpleSelectionFragmentParamsModule instance,
      SimpleSelectionFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // module's method must always yield a bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(fragment));
  }
}
