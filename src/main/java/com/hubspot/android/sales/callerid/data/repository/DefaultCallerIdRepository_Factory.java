/*
 * Builds DefaultCallerIdRepository instances for Dagger from a single Context provider. create and
 * the constructor only store the provider. Each call to get asks the provider for a Context at
 * that moment and passes it to newInstance, which calls the repository constructor directly.
 */
package com.hubspot.android.sales.callerid.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCallerIdRepository_Factory implements Factory<DefaultCallerIdRepository> {
  private final Provider<Context> contextProvider;

  public DefaultCallerIdRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCallerIdRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultCallerIdRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultCallerIdRepository_Factory(contextProvider);
  }

  public static DefaultCallerIdRepository newInstance(Context context) {
    return new DefaultCallerIdRepository(context);
  }
}
