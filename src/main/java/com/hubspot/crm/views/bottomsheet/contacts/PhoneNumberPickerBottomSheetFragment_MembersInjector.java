/*
 * Fills the viewModel and params fields of an existing PhoneNumberPickerBottomSheetFragment for
 * Dagger. The injector keeps two providers, and injectMembers pulls one value from each and hands
 * it to the matching static inject method. Those methods write the fragment's fields directly, so
 * the fields cannot be private. Each call of injectMembers overwrites both fields with fresh
 * provider results.
 */
package com.hubspot.crm.views.bottomsheet.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberPickerBottomSheetFragment_MembersInjector implements MembersInjector<PhoneNumberPickerBottomSheetFragment> {
  private final Provider<PhoneNumberPickerViewModel> viewModelProvider;

  private final Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> paramsProvider;

  public PhoneNumberPickerBottomSheetFragment_MembersInjector(
      Provider<PhoneNumberPickerViewModel> viewModelProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> paramsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.paramsProvider = paramsProvider;
  }

  public static MembersInjector<PhoneNumberPickerBottomSheetFragment> create(
      Provider<PhoneNumberPickerViewModel> viewModelProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle> paramsProvider) {
    return new PhoneNumberPickerBottomSheetFragment_MembersInjector(viewModelProvider, paramsProvider);
  }

  @Override
  public void injectMembers(PhoneNumberPickerBottomSheetFragment instance) {
    // The view model is fetched and set before the params bundle, and neither assignment depends
    // on the other.
    injectViewModel(instance, viewModelProvider.get());
    injectParams(instance, paramsProvider.get());
  }

  public static void injectViewModel(PhoneNumberPickerBottomSheetFragment instance,
      PhoneNumberPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectParams(PhoneNumberPickerBottomSheetFragment instance,
      PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle params) {
    instance.params = params;
  }
}
