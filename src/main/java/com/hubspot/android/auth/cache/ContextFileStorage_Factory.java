/*
 * Supplies ContextFileStorage instances, each wrapping the Android Context returned by the
 * injected provider at get() time. The factory holds only that provider, and newInstance() lets
 * callers that already hold a Context build the storage directly.
 */
package com.hubspot.android.auth.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFileStorage_Factory implements Factory<ContextFileStorage> {
  private final Provider<Context> contextProvider;

  public ContextFileStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextFileStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFileStorage_Factory create(Provider<Context> contextProvider) {
    return new ContextFileStorage_Factory(contextProvider);
  }

  public static ContextFileStorage newInstance(Context context) {
    return new ContextFileStorage(context);
  }
}
