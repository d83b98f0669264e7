/*
 * Supplies the CallingBundle by handing the CallingFragment from its provider to
 * CallingViewModelModule.provideBundle. The constructor and create only store the module and
 * provider; no work happens until get.
 */
package com.hubspot.android.crm.calling.di;

import com.hubspot.android.crm.calling.list.CallingFragment;
import com.hubspot.android.crm.calling.list.CallingFragment.CallingBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallingViewModelModule_ProvideBundleFactory implements Factory<CallingBundle> {
  private final CallingViewModelModule module;

  private final Provider<CallingFragment> fragmentProvider;

  public CallingViewModelModule_ProvideBundleFactory(CallingViewModelModule module,
      Provider<CallingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CallingBundle get() {
    // The fragment is fetched on each get call, not when the factory is constructed.
    return provideBundle(module, fragmentProvider.get());
  }

  public static CallingViewModelModule_ProvideBundleFactory create(
      CallingViewModelModule module, Provider<CallingFragment> fragmentProvider) {
    return new CallingViewModelModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static CallingBundle provideBundle(CallingViewModelModule module,
      CallingFragment fragment) {
    // checkNotNullFromProvides turns a null bundle into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBundle(fragment));
  }
}
