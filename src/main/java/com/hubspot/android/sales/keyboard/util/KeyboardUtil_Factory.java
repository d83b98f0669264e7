/*
 * Supplies KeyboardUtil objects to Dagger, passing each one the Android Context returned by the
 * injected provider.
 */
package com.hubspot.android.sales.keyboard.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory class for KeyboardUtil */
public final class KeyboardUtil_Factory implements Factory<KeyboardUtil> {
  private final Provider<Context> contextProvider;

  public KeyboardUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /** Creates a new instance of KeyboardUtil */
  @Override
  public KeyboardUtil get() {
    // The provider is asked again on every call, so whether two utils share one Context depends
    // only on how that provider is bound.
    return newInstance(contextProvider.get());
  }

  public static KeyboardUtil_Factory create(Provider<Context> contextProvider) {
    return new KeyboardUtil_Factory(contextProvider);
  }

  public static KeyboardUtil newInstance(Context context) {
    return new KeyboardUtil(context);
  }
}
