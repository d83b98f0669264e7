/*
 * Supplies PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams to Dagger
 * inside the fragment's subcomponent. It does this by passing the fragment from fragmentProvider
 * to PhoneNumberPickerBottomSheetFragmentParamsModule.provideFragmentParams. get and create serve
 * Dagger's graph, while the static provideFragmentParams lets a caller supply the module and
 * fragment directly. Whichever path is used, a null from the module causes a NullPointerException
 * rather than a null being injected into the fragment.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberPickerBottomSheetFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> {
  private final PhoneNumberPickerBottomSheetFragmentParamsModule module;

  private final Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider;

  public PhoneNumberPickerBottomSheetFragmentParamsModule_ProvideFragmentParamsFactory(
      PhoneNumberPickerBottomSheetFragmentParamsModule module,
      Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams get() {
    // Each call reads the provider and calls the module afresh. No value is kept between calls, so
    // a scoped or cached result must come from how this factory is wrapped.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static PhoneNumberPickerBottomSheetFragmentParamsModule_ProvideFragmentParamsFactory create(
      PhoneNumberPickerBottomSheetFragmentParamsModule module,
      Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider) {
    return new PhoneNumberPickerBottomSheetFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams provideFragmentParams(
      PhoneNumberPickerBottomSheetFragmentParamsModule instance,
      PhoneNumberPickerBottomSheetFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
