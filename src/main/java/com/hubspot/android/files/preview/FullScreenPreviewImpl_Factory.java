/*
 * Creates FullScreenPreviewImpl objects for Dagger from a single Context provider. get() takes a
 * Context from the provider on each call and passes it to newInstance, which calls the
 * constructor, while create only wraps the provider in a new factory.
 */
package com.hubspot.android.files.preview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenPreviewImpl_Factory implements Factory<FullScreenPreviewImpl> {
  private final Provider<Context> contextProvider;

  public FullScreenPreviewImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FullScreenPreviewImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FullScreenPreviewImpl_Factory create(Provider<Context> contextProvider) {
    return new FullScreenPreviewImpl_Factory(contextProvider);
  }

  public static FullScreenPreviewImpl newInstance(Context context) {
    return new FullScreenPreviewImpl(context);
  }
}
