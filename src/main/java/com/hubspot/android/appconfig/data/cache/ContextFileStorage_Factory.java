/*
 * Creates ContextFileStorage objects from an Android Context and a CoroutineSchedulers value. get
 * asks the context provider and then the scheduler provider, once each, and hands both to
 * newInstance, which calls the constructor, so every get returns a new storage object. Here the
 * scheduler is held as dispatcherProvider and passed as the constructor's dispatcher argument.
 */
package com.hubspot.android.appconfig.data.cache;

import android.content.Context;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFileStorage_Factory implements Factory<ContextFileStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineSchedulers> dispatcherProvider;

  public ContextFileStorage_Factory(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContextFileStorage get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static ContextFileStorage_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    return new ContextFileStorage_Factory(contextProvider, dispatcherProvider);
  }

  public static ContextFileStorage newInstance(Context context,
      CoroutineSchedulers dispatcher) {
    return new ContextFileStorage(context, dispatcher);
  }
}
