/*
 * Builds FileDownloaderService instances for Dagger. Each get() call pulls one value from the
 * Context provider and one from the CoroutineSchedulers provider, then passes both to the
 * constructor through newInstance. create wraps given providers in a new factory, and newInstance
 * lets a caller that already holds both dependencies build the service directly.
 */
package com.hubspot.android.files.models;

import android.content.Context;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloaderService_Factory implements Factory<FileDownloaderService> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineSchedulers> dispatchersProvider;

  public FileDownloaderService_Factory(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FileDownloaderService get() {
    // The Context is fetched before the schedulers, so a throwing context provider ends the call
    // before the schedulers provider is asked.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static FileDownloaderService_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> dispatchersProvider) {
    return new FileDownloaderService_Factory(contextProvider, dispatchersProvider);
  }

  public static FileDownloaderService newInstance(Context context,
      CoroutineSchedulers dispatchers) {
    return new FileDownloaderService(context, dispatchers);
  }
}
