/*
 * Builds SimpleSelectionItemMapper instances for Dagger from two providers, one for coroutine
 * schedulers and one for an Android Context. get() resolves both and passes them to newInstance,
 * which wraps the constructor, so every call returns a new mapper. create() and newInstance() let
 * wiring code build the factory or the mapper without going through get().
 */
package com.hubspot.android.common.selection.simple;

import android.content.Context;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleSelectionItemMapper_Factory implements Factory<SimpleSelectionItemMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<Context> contextProvider;

  public SimpleSelectionItemMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<Context> contextProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleSelectionItemMapper get() {
    // Java evaluates arguments left to right, so the schedulers are resolved before the context.
    return newInstance(schedulersProvider.get(), contextProvider.get());
  }

  public static SimpleSelectionItemMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider, Provider<Context> contextProvider) {
    return new SimpleSelectionItemMapper_Factory(schedulersProvider, contextProvider);
  }

  public static SimpleSelectionItemMapper newInstance(CoroutineSchedulers schedulers,
      Context context) {
    return new SimpleSelectionItemMapper(schedulers, context);
  }
}
