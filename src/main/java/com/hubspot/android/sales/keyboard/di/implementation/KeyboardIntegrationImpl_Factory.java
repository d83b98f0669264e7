/*
 * Supplies KeyboardIntegrationImpl objects through Dagger's Factory interface: the factory holds a
 * provider of KeyboardShepherdManager, and each get() asks that provider for a manager and passes
 * it into a new KeyboardIntegrationImpl through newInstance.
 */
package com.hubspot.android.sales.keyboard.di.implementation;

import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardIntegrationImpl_Factory implements Factory<KeyboardIntegrationImpl> {
  private final Provider<KeyboardShepherdManager> keyboardShepherdManagerProvider;

  public KeyboardIntegrationImpl_Factory(
      Provider<KeyboardShepherdManager> keyboardShepherdManagerProvider) {
    this.keyboardShepherdManagerProvider = keyboardShepherdManagerProvider;
  }

  @Override
  public KeyboardIntegrationImpl get() {
    // The manager is fetched when get() runs, not when the factory is built, so create() can be
    // called before the manager's provider can produce anything.
    return newInstance(keyboardShepherdManagerProvider.get());
  }

  public static KeyboardIntegrationImpl_Factory create(
      Provider<KeyboardShepherdManager> keyboardShepherdManagerProvider) {
    return new KeyboardIntegrationImpl_Factory(keyboardShepherdManagerProvider);
  }

  public static KeyboardIntegrationImpl newInstance(
      KeyboardShepherdManager keyboardShepherdManager) {
    return new KeyboardIntegrationImpl(keyboardShepherdManager);
  }
}
