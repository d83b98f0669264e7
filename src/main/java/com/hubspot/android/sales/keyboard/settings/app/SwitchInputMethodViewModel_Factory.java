/*
 * Supplies SwitchInputMethodViewModel objects for Dagger from a stored KeyboardUtil provider. Each
 * get resolves the util and forwards it to newInstance, which runs the view model constructor.
 */
package com.hubspot.android.sales.keyboard.settings.app;

import com.hubspot.android.sales.keyboard.util.KeyboardUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchInputMethodViewModel_Factory implements Factory<SwitchInputMethodViewModel> {
  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public SwitchInputMethodViewModel_Factory(Provider<KeyboardUtil> keyboardUtilProvider) {
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  @Override
  public SwitchInputMethodViewModel get() {
    return newInstance(keyboardUtilProvider.get());
  }

  public static SwitchInputMethodViewModel_Factory create(
      Provider<KeyboardUtil> keyboardUtilProvider) {
    return new SwitchInputMethodViewModel_Factory(keyboardUtilProvider);
  }

  /**
   * Direct construction path for a util that is already resolved; get delegates here so both
   * routes stay identical.
   */
  public static SwitchInputMethodViewModel newInstance(KeyboardUtil keyboardUtil) {
    return new SwitchInputMethodViewModel(keyboardUtil);
  }
}
