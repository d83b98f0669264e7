/*
 * Provides CrmListItemMapper instances built around a CoroutineSchedulers object. The schedulers
 * provider is stored at creation and resolved on each get, whose result goes to newInstance, the
 * single place where the mapper's constructor is called.
 */
package com.hubspot.crm.lists;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmListItemMapper_Factory implements Factory<CrmListItemMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CrmListItemMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CrmListItemMapper get() {
    return newInstance(schedulersProvider.get());
  }

  public static CrmListItemMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmListItemMapper_Factory(schedulersProvider);
  }

  public static CrmListItemMapper newInstance(CoroutineSchedulers schedulers) {
    return new CrmListItemMapper(schedulers);
  }
}
