/*
 * Supplies KeyboardSettingsViewModel objects for Dagger from a stored KeyboardUtil provider: each
 * get resolves the util and passes it to newInstance, which runs the view model constructor.
 */
package com.hubspot.android.sales.keyboard.settings.app;

import com.hubspot.android.sales.keyboard.util.KeyboardUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardSettingsViewModel_Factory implements Factory<KeyboardSettingsViewModel> {
  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public KeyboardSettingsViewModel_Factory(Provider<KeyboardUtil> keyboardUtilProvider) {
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  @Override
  public KeyboardSettingsViewModel get() {
    return newInstance(keyboardUtilProvider.get());
  }

  public static KeyboardSettingsViewModel_Factory create(
      Provider<KeyboardUtil> keyboardUtilProvider) {
    return new KeyboardSettingsViewModel_Factory(keyboardUtilProvider);
  }

  /**
   * Builds the view model from a util that is already resolved; get delegates here so both
   * creation paths match.
   */
  public static KeyboardSettingsViewModel newInstance(KeyboardUtil keyboardUtil) {
    return new KeyboardSettingsViewModel(keyboardUtil);
  }
}
