/*
 * Supplies KeyboardTrackerInitializer to Dagger by resolving a KeyboardInterface from its provider
 * on each get() and handing it to the initializer's constructor.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.sales.keyboard.KeyboardInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardTrackerInitializer_Factory implements Factory<KeyboardTrackerInitializer> {
  private final Provider<KeyboardInterface> keyboardInterfaceProvider;

  public KeyboardTrackerInitializer_Factory(
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    this.keyboardInterfaceProvider = keyboardInterfaceProvider;
  }

  @Override
  public KeyboardTrackerInitializer get() {
    // The provider is consulted per call, not at construction, so the KeyboardInterface is only
    // obtained once an initializer is actually requested.
    return newInstance(keyboardInterfaceProvider.get());
  }

  public static KeyboardTrackerInitializer_Factory create(
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    return new KeyboardTrackerInitializer_Factory(keyboardInterfaceProvider);
  }

  public static KeyboardTrackerInitializer newInstance(KeyboardInterface keyboardInterface) {
    return new KeyboardTrackerInitializer(keyboardInterface);
  }
}
