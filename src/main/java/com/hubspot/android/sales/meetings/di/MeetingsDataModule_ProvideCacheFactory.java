/*
 * Produces a MeetingsCache from a Context and a GsonBuilder, pulled fresh from their providers on
 * each get. It calls the static MeetingsDataModule.provideCache directly rather than going through
 * the companion object. Nothing is cached between calls.
 */
package com.hubspot.android.sales.meetings.di;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.hubspot.android.sales.meetings.data.database.MeetingsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingsDataModule_ProvideCacheFactory implements Factory<MeetingsCache> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public MeetingsDataModule_ProvideCacheFactory(Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public MeetingsCache get() {
    return provideCache(contextProvider.get(), gsonBuilderProvider.get());
  }

  public static MeetingsDataModule_ProvideCacheFactory create(Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new MeetingsDataModule_ProvideCacheFactory(contextProvider, gsonBuilderProvider);
  }

  public static MeetingsCache provideCache(Context context, GsonBuilder gsonBuilder) {
    // Rejects a null cache from the module method by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(MeetingsDataModule.provideCache(context, gsonBuilder));
  }
}
