/*
 * Fills the injectable fields of a SwitchInputMethodFragment that already exists, instead of
 * constructing it. injectMembers first sets the Android injector and the view-model factory
 * through the member injectors for HsFragmentBase and HsFragment, then assigns the
 * InputMethodSwitcher directly. Every call asks the three stored providers again, so injecting the
 * same fragment twice replaces the values set earlier.
 */
package com.hubspot.android.sales.keyboard.settings.app;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SwitchInputMethodFragment_MembersInjector implements MembersInjector<SwitchInputMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory is typed to SwitchInputMethodViewModel, so the fragment's inherited view-model
   * factory field receives one that builds that specific view model.
   */
  private final Provider<SpecificViewModelFactory<SwitchInputMethodViewModel>> viewModelFactoryProvider;

  private final Provider<InputMethodSwitcher> inputMethodSwitcherProvider;

  public SwitchInputMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SwitchInputMethodViewModel>> viewModelFactoryProvider,
      Provider<InputMethodSwitcher> inputMethodSwitcherProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inputMethodSwitcherProvider = inputMethodSwitcherProvider;
  }

  public static MembersInjector<SwitchInputMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SwitchInputMethodViewModel>> viewModelFactoryProvider,
      Provider<InputMethodSwitcher> inputMethodSwitcherProvider) {
    return new SwitchInputMethodFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, inputMethodSwitcherProvider);
  }

  @Override
  public void injectMembers(SwitchInputMethodFragment instance) {
    // Base-class fields are set before the subclass field, following the hierarchy from
    // HsFragmentBase down to this fragment.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInputMethodSwitcher(instance, inputMethodSwitcherProvider.get());
  }

  /**
   * Writes the field directly, so inputMethodSwitcher must not be private and must be reachable
   * from this package; the method is static so it can be called without an injector instance.
   */
  public static void injectInputMethodSwitcher(SwitchInputMethodFragment instance,
      InputMethodSwitcher inputMethodSwitcher) {
    instance.inputMethodSwitcher = inputMethodSwitcher;
  }
}
