/*
 * Supplies CrmObjectPickerListParams by asking the module's provideParams method for them, based
 * on the injected CrmObjectPickerListFragment. get resolves the fragment through its provider on
 * each call and delegates to the static provideParams.
 */
package com.hubspot.crm.picker.di;

import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmObjectPickerListViewModelModule_ProvideParamsFactory implements Factory<CrmObjectPickerListFragment.CrmObjectPickerListParams> {
  private final CrmObjectPickerListViewModelModule module;

  private final Provider<CrmObjectPickerListFragment> fragmentProvider;

  public CrmObjectPickerListViewModelModule_ProvideParamsFactory(
      CrmObjectPickerListViewModelModule module,
      Provider<CrmObjectPickerListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrmObjectPickerListFragment.CrmObjectPickerListParams get() {
    // The fragment is looked up on every get, so the params always come from the fragment bound in
    // the current subcomponent.
    return provideParams(module, fragmentProvider.get());
  }

  public static CrmObjectPickerListViewModelModule_ProvideParamsFactory create(
      CrmObjectPickerListViewModelModule module,
      Provider<CrmObjectPickerListFragment> fragmentProvider) {
    return new CrmObjectPickerListViewModelModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static CrmObjectPickerListFragment.CrmObjectPickerListParams provideParams(
      CrmObjectPickerListViewModelModule instance, CrmObjectPickerListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // fragment without params fails at injection time rather than when the value is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
