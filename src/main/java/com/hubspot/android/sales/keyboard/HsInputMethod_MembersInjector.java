package com.hubspot.android.sales.keyboard;

import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker;
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an HsInputMethod that already exists. The fields it writes must stay
 * non-private and in this package, or the direct assignments below stop compiling.
 */
public final class HsInputMethod_MembersInjector implements MembersInjector<HsInputMethod> {
  private final Provider<AuthIntegration> authInterfaceProvider;

  private final Provider<HsInputMethodViewModel> viewModelProvider;

  private final Provider<KeyboardTracker> trackerProvider;

  private final Provider<InputMethodSwitcher> inputMethodSwitcherProvider;

  public HsInputMethod_MembersInjector(Provider<AuthIntegration> authInterfaceProvider,
      Provider<HsInputMethodViewModel> viewModelProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<InputMethodSwitcher> inputMethodSwitcherProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.inputMethodSwitcherProvider = inputMethodSwitcherProvider;
  }

  public static MembersInjector<HsInputMethod> create(
      Provider<AuthIntegration> authInterfaceProvider,
      Provider<HsInputMethodViewModel> viewModelProvider,
      Provider<KeyboardTracker> trackerProvider,
      Provider<InputMethodSwitcher> inputMethodSwitcherProvider) {
    return new HsInputMethod_MembersInjector(authInterfaceProvider, viewModelProvider, trackerProvider, inputMethodSwitcherProvider);
  }

  @Override
  public void injectMembers(HsInputMethod instance) {
    // Each provider is read once per injection, in this order. If a provider throws, the fields
    // before it stay set and the ones after it are left untouched.
    injectAuthInterface(instance, authInterfaceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectInputMethodSwitcher(instance, inputMethodSwitcherProvider.get());
  }

  /**
   * These static setters let one field be injected without building the whole injector.
   */
  public static void injectAuthInterface(HsInputMethod instance, AuthIntegration authInterface) {
    instance.authInterface = authInterface;
  }

  public static void injectViewModel(HsInputMethod instance, HsInputMethodViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectTracker(HsInputMethod instance, KeyboardTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectInputMethodSwitcher(HsInputMethod instance,
      InputMethodSwitcher inputMethodSwitcher) {
    instance.inputMethodSwitcher = inputMethodSwitcher;
  }
}
