/*
 * Creates PhoneNumberPickerViewModel instances from the bottom sheet's params, which the view
 * model constructor receives under the name bundle. The params provider is read on every get()
 * call, and newInstance always builds a new view model, so the factory never hands back a shared
 * instance.
 */
package com.hubspot.android.sales.tasks.ui.screens.calling;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberPickerViewModel_Factory implements Factory<PhoneNumberPickerViewModel> {
  private final Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> bundleProvider;

  public PhoneNumberPickerViewModel_Factory(
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PhoneNumberPickerViewModel get() {
    return newInstance(bundleProvider.get());
  }

  public static PhoneNumberPickerViewModel_Factory create(
      Provider<PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams> bundleProvider) {
    return new PhoneNumberPickerViewModel_Factory(bundleProvider);
  }

  public static PhoneNumberPickerViewModel newInstance(
      PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams bundle) {
    return new PhoneNumberPickerViewModel(bundle);
  }
}
