/*
 * Produces FileSystemGatesCache objects from three injected pieces: a FileStorage, a Gson instance
 * and a FirebasePerfMonitor. The factory only records the providers. get() resolves all three and
 * passes them to newInstance(), the one place here where the cache constructor is invoked.
 */
package com.hubspot.android.auth.cache;

import com.google.gson.Gson;
import com.hubspot.android.auth.FirebasePerfMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemGatesCache_Factory implements Factory<FileSystemGatesCache> {
  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Whether caches share one monitor depends on how this provider is bound, because
   * FirebasePerfMonitor_Factory itself builds a new monitor on each get().
   */
  private final Provider<FirebasePerfMonitor> firebasePerfMonitorProvider;

  public FileSystemGatesCache_Factory(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebasePerfMonitor> firebasePerfMonitorProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.gsonProvider = gsonProvider;
    this.firebasePerfMonitorProvider = firebasePerfMonitorProvider;
  }

  @Override
  public FileSystemGatesCache get() {
    return newInstance(fileStorageProvider.get(), gsonProvider.get(), firebasePerfMonitorProvider.get());
  }

  public static FileSystemGatesCache_Factory create(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebasePerfMonitor> firebasePerfMonitorProvider) {
    return new FileSystemGatesCache_Factory(fileStorageProvider, gsonProvider, firebasePerfMonitorProvider);
  }

  public static FileSystemGatesCache newInstance(FileStorage fileStorage, Gson gson,
      FirebasePerfMonitor firebasePerfMonitor) {
    return new FileSystemGatesCache(fileStorage, gson, firebasePerfMonitor);
  }
}
