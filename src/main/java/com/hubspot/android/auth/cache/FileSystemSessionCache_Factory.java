/*
 * Wires a FileSystemSessionCache from four dependencies: file storage, a Gson instance, a
 * FirebasePerfMonitor and an AccountMapper. create() or the constructor captures the providers and
 * leaves them untouched until get(). get() resolves each once, in parameter order, and hands the
 * values to newInstance(), so every get() returns a separate cache.
 */
package com.hubspot.android.auth.cache;

import com.google.gson.Gson;
import com.hubspot.android.auth.FirebasePerfMonitor;
import com.hubspot.android.auth.mapper.AccountMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSystemSessionCache_Factory implements Factory<FileSystemSessionCache> {
  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebasePerfMonitor> firebasePerfMonitorProvider;

  /**
   * Unlike the cookie and gates cache factories, this one also needs an AccountMapper, which is
   * resolved alongside the other three on each get().
   */
  private final Provider<AccountMapper> accountMapperProvider;

  public FileSystemSessionCache_Factory(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider, Provider<FirebasePerfMonitor> firebasePerfMonitorProvider,
      Provider<AccountMapper> accountMapperProvider) {
    this.fileStorageProvider = fileStorageProvider;
    this.gsonProvider = gsonProvider;
    this.firebasePerfMonitorProvider = firebasePerfMonitorProvider;
    this.accountMapperProvider = accountMapperProvider;
  }

  @Override
  public FileSystemSessionCache get() {
    return newInstance(fileStorageProvider.get(), gsonProvider.get(), firebasePerfMonitorProvider.get(), accountMapperProvider.get());
  }

  public static FileSystemSessionCache_Factory create(Provider<FileStorage> fileStorageProvider,
      Provider<Gson> gsonProvider, Provider<FirebasePerfMonitor> firebasePerfMonitorProvider,
      Provider<AccountMapper> accountMapperProvider) {
    return new FileSystemSessionCache_Factory(fileStorageProvider, gsonProvider, firebasePerfMonitorProvider, accountMapperProvider);
  }

  /**
   * Parameter order mirrors the FileSystemSessionCache constructor, so callers holding resolved
   * values can bypass the providers entirely.
   */
  public static FileSystemSessionCache newInstance(FileStorage fileStorage, Gson gson,
      FirebasePerfMonitor firebasePerfMonitor, AccountMapper accountMapper) {
    return new FileSystemSessionCache(fileStorage, gson, firebasePerfMonitor, accountMapper);
  }
}
