/*
 * Creates ContextFileProvider objects for Dagger from one Context provider. get() reads a Context
 * on each call and passes it to newInstance, which calls the constructor, and create wraps a given
 * provider in a new factory instance.
 */
package com.hubspot.android.files.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFileProvider_Factory implements Factory<ContextFileProvider> {
  private final Provider<Context> contextProvider;

  public ContextFileProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextFileProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFileProvider_Factory create(Provider<Context> contextProvider) {
    return new ContextFileProvider_Factory(contextProvider);
  }

  public static ContextFileProvider newInstance(Context context) {
    return new ContextFileProvider(context);
  }
}
