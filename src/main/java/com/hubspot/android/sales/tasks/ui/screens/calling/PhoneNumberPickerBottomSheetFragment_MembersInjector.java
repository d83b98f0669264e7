/*
 * Fills the injected fields of a PhoneNumberPickerBottomSheetFragment after the fragment already
 * exists, instead of through its constructor. injectMembers pulls one value from each provider and
 * hands it to the matching static inject method, which writes the fragment field directly. Those
 * static methods can also be called on their own with values obtained elsewhere.
 */
package com.hubspot.android.sales.tasks.ui.screens.calling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberPickerBottomSheetFragment_MembersInjector implements MembersInjector<PhoneNumberPickerBottomSheetFragment> {
  private final Provider<PhoneNumberPickerViewModel> viewModelProvider;

  private final Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> paramsProvider;

  public PhoneNumberPickerBottomSheetFragment_MembersInjector(
      Provider<PhoneNumberPickerViewModel> viewModelProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> paramsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.paramsProvider = paramsProvider;
  }

  public static MembersInjector<PhoneNumberPickerBottomSheetFragment> create(
      Provider<PhoneNumberPickerViewModel> viewModelProvider,
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> paramsProvider) {
    return new PhoneNumberPickerBottomSheetFragment_MembersInjector(viewModelProvider, paramsProvider);
  }

  @Override
  public void injectMembers(PhoneNumberPickerBottomSheetFragment instance) {
    // The view model is set before the params. Each injectMembers call asks both providers again,
    // so calling it twice on one fragment overwrites both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectParams(instance, paramsProvider.get());
  }

  public static void injectViewModel(PhoneNumberPickerBottomSheetFragment instance,
      PhoneNumberPickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectParams(PhoneNumberPickerBottomSheetFragment instance,
      PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams params) {
    instance.params = params;
  }
}
