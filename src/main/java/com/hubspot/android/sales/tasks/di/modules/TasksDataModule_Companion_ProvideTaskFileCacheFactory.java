/*
 * Builds the TaskFileCache binding by handing an Android Context and a GsonBuilder to
 * TasksDataModule.Companion.provideTaskFileCache. The factory holds one Provider for each input.
 * get() resolves both and delegates to the static provideTaskFileCache, which stops with an error
 * if the companion returns null instead of letting it reach an injection site.
 */
package com.hubspot.android.sales.tasks.di.modules;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.hubspot.android.sales.tasks.data.file.TaskFileCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksDataModule_Companion_ProvideTaskFileCacheFactory implements Factory<TaskFileCache> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public TasksDataModule_Companion_ProvideTaskFileCacheFactory(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public TaskFileCache get() {
    // The factory keeps no instance, so each get() reads both providers and asks the companion for
    // a new result.
    return provideTaskFileCache(contextProvider.get(), gsonBuilderProvider.get());
  }

  public static TasksDataModule_Companion_ProvideTaskFileCacheFactory create(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    return new TasksDataModule_Companion_ProvideTaskFileCacheFactory(contextProvider, gsonBuilderProvider);
  }

  public static TaskFileCache provideTaskFileCache(Context context, GsonBuilder gsonBuilder) {
    // Provides methods may not yield null, and this check turns a null from the companion into an
    // immediate error.
    return Preconditions.checkNotNullFromProvides(TasksDataModule.Companion.provideTaskFileCache(context, gsonBuilder));
  }
}
