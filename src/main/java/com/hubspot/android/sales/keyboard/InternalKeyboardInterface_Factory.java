package com.hubspot.android.sales.keyboard;

import com.hubspot.android.sales.keyboard.util.KeyboardUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies InternalKeyboardInterface built around a KeyboardUtil.
 */
public final class InternalKeyboardInterface_Factory implements Factory<InternalKeyboardInterface> {
  private final Provider<KeyboardUtil> keyboardUtilProvider;

  public InternalKeyboardInterface_Factory(Provider<KeyboardUtil> keyboardUtilProvider) {
    this.keyboardUtilProvider = keyboardUtilProvider;
  }

  @Override
  public InternalKeyboardInterface get() {
    // Each call makes a new InternalKeyboardInterface from whatever KeyboardUtil the provider
    // gives at that moment.
    return newInstance(keyboardUtilProvider.get());
  }

  public static InternalKeyboardInterface_Factory create(
      Provider<KeyboardUtil> keyboardUtilProvider) {
    return new InternalKeyboardInterface_Factory(keyboardUtilProvider);
  }

  public static InternalKeyboardInterface newInstance(KeyboardUtil keyboardUtil) {
    return new InternalKeyboardInterface(keyboardUtil);
  }
}
