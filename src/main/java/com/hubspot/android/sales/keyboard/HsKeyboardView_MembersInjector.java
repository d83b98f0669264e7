package com.hubspot.android.sales.keyboard;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the view model type, so one injector serves every HsKeyboardView variant. VM must
 * extend HsKeyboardViewModel.
 */
public final class HsKeyboardView_MembersInjector<VM extends HsKeyboardViewModel> implements MembersInjector<HsKeyboardView<VM>> {
  private final Provider<VM> viewModelProvider;

  public HsKeyboardView_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends HsKeyboardViewModel> MembersInjector<HsKeyboardView<VM>> create(
      Provider<VM> viewModelProvider) {
    return new HsKeyboardView_MembersInjector<VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(HsKeyboardView<VM> instance) {
    // Replaces any view model the view already holds.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VM extends HsKeyboardViewModel> void injectViewModel(HsKeyboardView<VM> instance,
      VM viewModel) {
    instance.viewModel = viewModel;
  }
}
