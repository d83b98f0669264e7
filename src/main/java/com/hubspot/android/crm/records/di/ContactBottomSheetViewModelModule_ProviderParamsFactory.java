/*
 * Supplies a PhoneNumberPickerBottomSheetBundle to Dagger by passing the injected
 * PhoneNumberPickerBottomSheetFragment to ContactBottomSheetViewModelModule.providerParams and
 * rejecting a null result. The module and the fragment provider are fixed at construction. Each
 * get() resolves the fragment again and repeats the module call, and nothing is kept between
 * calls.
 */
package com.hubspot.android.crm.records.di;

import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment;
import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactBottomSheetViewModelModule_ProviderParamsFactory implements Factory<PhoneNumberPickerBottomSheetBundle> {
  private final ContactBottomSheetViewModelModule module;

  private final Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider;

  public ContactBottomSheetViewModelModule_ProviderParamsFactory(
      ContactBottomSheetViewModelModule module,
      Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneNumberPickerBottomSheetBundle get() {
    return providerParams(module, fragmentProvider.get());
  }

  public static ContactBottomSheetViewModelModule_ProviderParamsFactory create(
      ContactBottomSheetViewModelModule module,
      Provider<PhoneNumberPickerBottomSheetFragment> fragmentProvider) {
    return new ContactBottomSheetViewModelModule_ProviderParamsFactory(module, fragmentProvider);
  }

  /**
   * This static method is what get() delegates to, and it can be called without a factory
   * instance.
   */
  public static PhoneNumberPickerBottomSheetBundle providerParams(
      ContactBottomSheetViewModelModule instance,
      PhoneNumberPickerBottomSheetFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out a null bundle.
    return Preconditions.checkNotNullFromProvides(instance.providerParams(fragment));
  }
}
