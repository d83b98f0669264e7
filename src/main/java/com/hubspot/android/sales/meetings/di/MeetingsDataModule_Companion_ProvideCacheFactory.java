/*
 * Produces a MeetingsCache by passing a Context and a GsonBuilder, each pulled from its provider
 * on every get, to the companion object's provideCache. The static provideCache can also be called
 * without a factory instance. Nothing is kept between calls, so each get returns whatever the
 * companion method builds that time.
 */
package com.hubspot.android.sales.meetings.di;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.hubspot.android.sales.meetings.data.database.MeetingsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingsDataModule_Companion_ProvideCacheFactory implements Factory<MeetingsCache> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public MeetingsDataModule_Companion_ProvideCacheFactory(Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public MeetingsCache get() {
    return provideCache(contextProvider.get(), gsonBuilderProvider.get());
  }

  public static MeetingsDataModule_Companion_ProvideCacheFactory create(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new MeetingsDataModule_Companion_ProvideCacheFactory(contextProvider, gsonBuilderProvider);
  }

  public static MeetingsCache provideCache(Context context, GsonBuilder gsonBuilder) {
    // A null result from the companion method is turned into a NullPointerException here rather
    // than handed on.
    return Preconditions.checkNotNullFromProvides(MeetingsDataModule.Companion.provideCache(context, gsonBuilder));
  }
}
