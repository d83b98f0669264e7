/*
 * Creates AppConfigCache objects from a Gson and a FileStorage. Each get call asks both providers,
 * Gson first, and passes the results to newInstance, which constructs a fresh cache. newInstance
 * can also be used alone when both dependencies are already at hand, and create just wraps a pair
 * of providers.
 */
package com.hubspot.android.appconfig.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigCache_Factory implements Factory<AppConfigCache> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FileStorage> fileStorageProvider;

  public AppConfigCache_Factory(Provider<Gson> gsonProvider,
      Provider<FileStorage> fileStorageProvider) {
    this.gsonProvider = gsonProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public AppConfigCache get() {
    return newInstance(gsonProvider.get(), fileStorageProvider.get());
  }

  public static AppConfigCache_Factory create(Provider<Gson> gsonProvider,
      Provider<FileStorage> fileStorageProvider) {
    return new AppConfigCache_Factory(gsonProvider, fileStorageProvider);
  }

  public static AppConfigCache newInstance(Gson gson, FileStorage fileStorage) {
    return new AppConfigCache(gson, fileStorage);
  }
}
