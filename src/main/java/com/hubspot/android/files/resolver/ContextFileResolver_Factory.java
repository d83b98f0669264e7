/*
 * Builds ContextFileResolver objects for Dagger from three providers: a Context, a
 * FileDimensionsResolver and CoroutineSchedulers. Each get() call reads one value from every
 * provider and hands all three to newInstance, which calls the constructor. create wraps given
 * providers in a new factory, and newInstance builds a resolver from values the caller already
 * holds.
 */
package com.hubspot.android.files.resolver;

import android.content.Context;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFileResolver_Factory implements Factory<ContextFileResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDimensionsResolver> dimensionsResolverProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public ContextFileResolver_Factory(Provider<Context> contextProvider,
      Provider<FileDimensionsResolver> dimensionsResolverProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.dimensionsResolverProvider = dimensionsResolverProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContextFileResolver get() {
    // Java evaluates arguments left to right, so the providers are asked for the context, then the
    // dimensions resolver, then the schedulers; if one throws, the later ones are not queried.
    return newInstance(contextProvider.get(), dimensionsResolverProvider.get(), schedulersProvider.get());
  }

  public static ContextFileResolver_Factory create(Provider<Context> contextProvider,
      Provider<FileDimensionsResolver> dimensionsResolverProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new ContextFileResolver_Factory(contextProvider, dimensionsResolverProvider, schedulersProvider);
  }

  public static ContextFileResolver newInstance(Context context,
      FileDimensionsResolver dimensionsResolver, CoroutineSchedulers schedulers) {
    return new ContextFileResolver(context, dimensionsResolver, schedulers);
  }
}
