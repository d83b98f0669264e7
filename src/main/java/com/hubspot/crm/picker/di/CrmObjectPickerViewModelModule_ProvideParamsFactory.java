/*
 * Supplies CrmObjectPickerParams by passing the injected CrmObjectPickerFragment to the module's
 * provideParams method. get fetches the fragment from its provider on each call and delegates to
 * the static provideParams.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.crm.picker.multi.CrmObjectPickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectPickerViewModelModule_ProvideParamsFactory implements Factory<CrmObjectPickerFragment.CrmObjectPickerParams> {
  private final CrmObjectPickerViewModelModule module;

  private final Provider<CrmObjectPickerFragment> fragmentProvider;

  public CrmObjectPickerViewModelModule_ProvideParamsFactory(
      CrmObjectPickerViewModelModule module,
      Provider<CrmObjectPickerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmObjectPickerFragment.CrmObjectPickerParams get() {
    // Nothing is cached here, so each get call re-runs the module method against the fragment the
    // provider returns.
    return provideParams(module, fragmentProvider.get());
  }

  public static CrmObjectPickerViewModelModule_ProvideParamsFactory create(
      CrmObjectPickerViewModelModule module,
      Provider<CrmObjectPickerFragment> fragmentProvider) {
    return new CrmObjectPickerViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static CrmObjectPickerFragment.CrmObjectPickerParams provideParams(CrmObjectPickerViewModelModule instance,
      CrmObjectPickerFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // missing params show up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
