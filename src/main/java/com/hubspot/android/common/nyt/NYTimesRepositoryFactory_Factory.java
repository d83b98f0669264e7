/*
 * Gives Dagger a way to build NYTimesRepositoryFactory from four providers: an Observable of
 * Integer keys, a FileSystem, a Gson instance and a RetryTransformerFactory. get resolves all four
 * and passes them to newInstance, which calls the constructor. create is the static entry point
 * for building the factory. Only the providers are stored, so each get call produces a new
 * NYTimesRepositoryFactory.
 */
package com.hubspot.android.common.nyt;

import com.google.gson.Gson;
import com.nytimes.android.external.fs3.filesystem.FileSystem;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NYTimesRepositoryFactory_Factory implements Factory<NYTimesRepositoryFactory> {
  /**
   * Supplies the Observable stream itself, not an emitted value; this factory never subscribes to
   * it and hands it to the constructor as received.
   */
  private final Provider<Observable<Integer>> keyProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetryTransformerFactory> retryTransformerFactoryProvider;

  public NYTimesRepositoryFactory_Factory(Provider<Observable<Integer>> keyProvider,
      Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider,
      Provider<RetryTransformerFactory> retryTransformerFactoryProvider) {
    this.keyProvider = keyProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.gsonProvider = gsonProvider;
    this.retryTransformerFactoryProvider = retryTransformerFactoryProvider;
  }

  @Override
  public NYTimesRepositoryFactory get() {
    return newInstance(keyProvider.get(), fileSystemProvider.get(), gsonProvider.get(), retryTransformerFactoryProvider.get());
  }

  public static NYTimesRepositoryFactory_Factory create(Provider<Observable<Integer>> keyProvider,
      Provider<FileSystem> fileSystemProvider, Provider<Gson> gsonProvider,
      Provider<RetryTransformerFactory> retryTransformerFactoryProvider) {
    return new NYTimesRepositoryFactory_Factory(keyProvider, fileSystemProvider, gsonProvider, retryTransformerFactoryProvider);
  }

  /**
   * Values are passed by position, so the parameter order here must stay aligned with
   * NYTimesRepositoryFactory's constructor.
   */
  public static NYTimesRepositoryFactory newInstance(Observable<Integer> key, FileSystem fileSystem,
      Gson gson, RetryTransformerFactory retryTransformerFactory) {
    return new NYTimesRepositoryFactory(key, fileSystem, gson, retryTransformerFactory);
  }
}
