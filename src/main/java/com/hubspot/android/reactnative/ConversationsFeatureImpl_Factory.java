/*
 * Supplies ConversationsFeatureImpl to Dagger. The create method stores the Context provider, and
 * each get resolves it and constructs the feature through newInstance.
 */
package com.hubspot.android.reactnative;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsFeatureImpl_Factory implements Factory<ConversationsFeatureImpl> {
  private final Provider<Context> contextProvider;

  public ConversationsFeatureImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationsFeatureImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ConversationsFeatureImpl_Factory create(Provider<Context> contextProvider) {
    return new ConversationsFeatureImpl_Factory(contextProvider);
  }

  /**
   * Static entry that bypasses providers when a Context is already at hand. It passes the argument
   * straight to the constructor with no checks of its own.
   */
  public static ConversationsFeatureImpl newInstance(Context context) {
    return new ConversationsFeatureImpl(context);
  }
}
