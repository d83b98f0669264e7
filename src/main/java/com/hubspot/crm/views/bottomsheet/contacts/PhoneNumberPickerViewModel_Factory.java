/*
 * Builds PhoneNumberPickerViewModel objects for Dagger from a GetContactPhoneNumbersUseCase and a
 * PhoneNumberPickerBottomSheetBundle. The factory stores only providers, so each get call asks
 * both providers for a value at that moment and passes the values, in constructor order, to
 * newInstance. The same bundle type also reaches the fragment through its members injector.
 */
package com.hubspot.crm.views.bottomsheet.contacts;

import com.hubspot.crm.views.bottomsheet.contacts.domain.GetContactPhoneNumbersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberPickerViewModel_Factory implements Factory<PhoneNumberPickerViewModel> {
  private final Provider<GetContactPhoneNumbersUseCase> getContactPhoneNumbersUseCaseProvider;

  private final Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> bundleProvider;

  public PhoneNumberPickerViewModel_Factory(
      Provider<GetContactPhoneNumbersUseCase> getContactPhoneNumbersUseCaseProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> bundleProvider) {
    this.getContactPhoneNumbersUseCaseProvider = getContactPhoneNumbersUseCaseProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PhoneNumberPickerViewModel get() {
    // Provider calls happen here, not at construction, so a change in what the bundle provider
    // returns shows up in the next view model built.
    return newInstance(getContactPhoneNumbersUseCaseProvider.get(), bundleProvider.get());
  }

  public static PhoneNumberPickerViewModel_Factory create(
      Provider<GetContactPhoneNumbersUseCase> getContactPhoneNumbersUseCaseProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> bundleProvider) {
    return new PhoneNumberPickerViewModel_Factory(getContactPhoneNumbersUseCaseProvider, bundleProvider);
  }

  public static PhoneNumberPickerViewModel newInstance(
      GetContactPhoneNumbersUseCase getContactPhoneNumbersUseCase,
      PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle bundle) {
    return new PhoneNumberPickerViewModel(getContactPhoneNumbersUseCase, bundle);
  }
}
