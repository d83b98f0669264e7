/*
 * Produces CustomObjectSortMapper objects from an Android Context and coroutine schedulers.
 * create() wraps the constructor, get() reads both providers in order, and newInstance passes the
 * two values to the mapper constructor.
 */
package com.hubspot.android.crm.customobjects.sort;

import android.content.Context;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectSortMapper_Factory implements Factory<CustomObjectSortMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CustomObjectSortMapper_Factory(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CustomObjectSortMapper get() {
    // Context is read before the schedulers. Each get() builds a new mapper, sharing only what the
    // providers themselves return.
    return newInstance(contextProvider.get(), schedulersProvider.get());
  }

  public static CustomObjectSortMapper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CustomObjectSortMapper_Factory(contextProvider, schedulersProvider);
  }

  public static CustomObjectSortMapper newInstance(Context context,
      CoroutineSchedulers schedulers) {
    return new CustomObjectSortMapper(context, schedulers);
  }
}
