/*
 * Assembles a FileSystemCookieCache from a FileStorage and a Gson instance. Both come from
 * providers stored by create() or the constructor and are resolved only when get() runs. Every
 * get() therefore produces a distinct cache object, and this factory keeps no instance of its own.
 */
package com.hubspot.android.auth.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemCookieCache_Factory implements Factory<FileSystemCookieCache> {
  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<Gson> gsonProvider;

  public FileSystemCookieCache_Factory(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileSystemCookieCache get() {
    return newInstance(fileStorageProvider.get(), gsonProvider.get());
  }

  public static FileSystemCookieCache_Factory create(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider) {
    return new FileSystemCookieCache_Factory(fileStorageProvider, gsonProvider);
  }

  public static FileSystemCookieCache newInstance(FileStorage fileStorage, Gson gson) {
    return new FileSystemCookieCache(fileStorage, gson);
  }
}
