/*
 * Builds KeyboardShepherdManager objects from a Context and a KeyboardInterface supplied by
 * providers. get() asks both providers and hands the results to newInstance, which calls the
 * constructor; create() only wraps the providers.
 */
package com.hubspot.android.sales.keyboard.shepherd;

import android.content.Context;

import com.hubspot.android.sales.keyboard.KeyboardInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardShepherdManager_Factory implements Factory<KeyboardShepherdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyboardInterface> keyboardInterfaceProvider;

  public KeyboardShepherdManager_Factory(Provider<Context> contextProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.keyboardInterfaceProvider = keyboardInterfaceProvider;
  }

  @Override
  public KeyboardShepherdManager get() {
    // Each call resolves both providers again, left to right, so every call makes a new manager. A
    // provider that throws stops construction.
    return newInstance(contextProvider.get(), keyboardInterfaceProvider.get());
  }

  public static KeyboardShepherdManager_Factory create(Provider<Context> contextProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider) {
    return new KeyboardShepherdManager_Factory(contextProvider, keyboardInterfaceProvider);
  }

  public static KeyboardShepherdManager newInstance(Context context,
      KeyboardInterface keyboardInterface) {
    return new KeyboardShepherdManager(context, keyboardInterface);
  }
}
