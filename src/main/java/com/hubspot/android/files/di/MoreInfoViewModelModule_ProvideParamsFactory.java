/*
 * Dagger factory that supplies MoreInfoParams by passing the current MoreInfoFragment to
 * MoreInfoViewModelModule.provideParams.
 */
package com.hubspot.android.files.di;

import com.hubspot.android.files.preview.info.MoreInfoFragment;
import com.hubspot.android.files.preview.info.MoreInfoFragment.MoreInfoParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreInfoViewModelModule_ProvideParamsFactory implements Factory<MoreInfoParams> {
  private final MoreInfoViewModelModule module;

  private final Provider<MoreInfoFragment> fragmentProvider;

  public MoreInfoViewModelModule_ProvideParamsFactory(MoreInfoViewModelModule module,
      Provider<MoreInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MoreInfoParams get() {
    // The fragment is fetched from the provider on each call, and nothing is cached, so every get
    // makes a fresh call to the module.
    return provideParams(module, fragmentProvider.get());
  }

  public static MoreInfoViewModelModule_ProvideParamsFactory create(MoreInfoViewModelModule module,
      Provider<MoreInfoFragment> fragmentProvider) {
    return new MoreInfoViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static MoreInfoParams provideParams(MoreInfoViewModelModule instance,
      MoreInfoFragment fragment) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
