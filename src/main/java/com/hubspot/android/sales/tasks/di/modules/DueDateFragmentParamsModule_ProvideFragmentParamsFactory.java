/*
 * Supplies DueDateFragment.DueDateFragmentParams to Dagger by asking DueDateFragmentParamsModule
 * to derive them from a DueDateFragment instance. get pulls the fragment from fragmentProvider and
 * hands it, with the module, to the static provideFragmentParams, which callers can also use
 * without building a factory. A null result from the module is rejected with a
 * NullPointerException instead of being injected.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DueDateFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<DueDateFragment.DueDateFragmentParams> {
  private final DueDateFragmentParamsModule module;

  private final Provider<DueDateFragment> fragmentProvider;

  public DueDateFragmentParamsModule_ProvideFragmentParamsFactory(
      DueDateFragmentParamsModule module, Provider<DueDateFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DueDateFragment.DueDateFragmentParams get() {
    // The fragment is fetched anew on each call, so the params reflect whatever fragment the
    // provider returns at that moment.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static DueDateFragmentParamsModule_ProvideFragmentParamsFactory create(
      DueDateFragmentParamsModule module, Provider<DueDateFragment> fragmentProvider) {
    return new DueDateFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static DueDateFragment.DueDateFragmentParams provideFragmentParams(
      DueDateFragmentParamsModule instance, DueDateFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
