/*
 * Creates AndroidLockScreen objects for the dependency graph. get() asks the Context provider for
 * a Context and hands it to newInstance, which calls the constructor.
 */
package com.hubspot.android.sales.callerid.domain.framework;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidLockScreen_Factory implements Factory<AndroidLockScreen> {
  private final Provider<Context> contextProvider;

  public AndroidLockScreen_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLockScreen get() {
    // Nothing is cached here, so every call returns a new AndroidLockScreen built from whatever
    // Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AndroidLockScreen_Factory create(Provider<Context> contextProvider) {
    return new AndroidLockScreen_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static AndroidLockScreen newInstance(Context context) {
    return new AndroidLockScreen(context);
  }
}
