/*
 * Creates GlideFileDimensionsResolver objects for Dagger from one Context provider. get() reads a
 * Context on each call and passes it to newInstance, which calls the constructor. create wraps a
 * given provider in a new factory, and newInstance can also be called directly with a Context.
 */
package com.hubspot.android.files.resolver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideFileDimensionsResolver_Factory implements Factory<GlideFileDimensionsResolver> {
  private final Provider<Context> contextProvider;

  public GlideFileDimensionsResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideFileDimensionsResolver get() {
    return newInstance(contextProvider.get());
  }

  public static GlideFileDimensionsResolver_Factory create(Provider<Context> contextProvider) {
    return new GlideFileDimensionsResolver_Factory(contextProvider);
  }

  public static GlideFileDimensionsResolver newInstance(Context context) {
    return new GlideFileDimensionsResolver(context);
  }
}
