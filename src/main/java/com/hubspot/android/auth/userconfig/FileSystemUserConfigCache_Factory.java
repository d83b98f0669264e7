/*
 * Builds FileSystemUserConfigCache instances for Dagger from three providers: file storage, a Gson
 * instance and a performance monitor. get() takes one value from each provider and hands them to
 * newInstance, which calls the constructor. create() only wraps the providers and resolves nothing
 * until get() runs.
 */
package com.hubspot.android.auth.userconfig;

import com.google.gson.Gson;
import com.hubspot.android.auth.FirebasePerfMonitor;
import com.hubspot.android.auth.cache.FileStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemUserConfigCache_Factory implements Factory<FileSystemUserConfigCache> {
  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebasePerfMonitor> firebasePerfMonitorProvider;

  public FileSystemUserConfigCache_Factory(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider, Provider<FirebasePerfMonitor> firebasePerfMonitorProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.gsonProvider = gsonProvider;
    this.firebasePerfMonitorProvider = firebasePerfMonitorProvider;
  }

  @Override
  public FileSystemUserConfigCache get() {
    // Arguments are resolved in constructor order. A provider that fails throws here, before the
    // cache is built.
    return newInstance(fileStorageProvider.get(), gsonProvider.get(), firebasePerfMonitorProvider.get());
  }

  public static FileSystemUserConfigCache_Factory create(
      Provider<FileStorage> fileStorageProvider, Provider<Gson> gsonProvider,
      Provider<FirebasePerfMonitor> firebasePerfMonitorProvider) {
    return new FileSystemUserConfigCache_Factory(fileStorageProvider, gsonProvider, firebasePerfMonitorProvider);
  }

  /**
   * Static so that components already holding the three values can build the cache without a
   * factory.
   */
  public static FileSystemUserConfigCache newInstance(FileStorage fileStorage, Gson gson,
      FirebasePerfMonitor firebasePerfMonitor) {
    return new FileSystemUserConfigCache(fileStorage, gson, firebasePerfMonitor);
  }
}
