/*
 * Supplies FileEnvironmentStorage instances to Dagger. Each get takes a Context from the injected
 * provider and passes it to the constructor through newInstance.
 */
package com.hubspot.android.network.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileEnvironmentStorage_Factory implements Factory<FileEnvironmentStorage> {
  private final Provider<Context> contextProvider;

  public FileEnvironmentStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileEnvironmentStorage get() {
    // A new storage object is built on every call, because this factory holds only the provider
    // and never a finished instance.
    return newInstance(contextProvider.get());
  }

  public static FileEnvironmentStorage_Factory create(Provider<Context> contextProvider) {
    return new FileEnvironmentStorage_Factory(contextProvider);
  }

  public static FileEnvironmentStorage newInstance(Context context) {
    return new FileEnvironmentStorage(context);
  }
}
