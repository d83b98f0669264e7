/*
 * Builds CrmBoardPageItemMapper objects from a CoroutineSchedulers provider. get asks the provider
 * afresh on each call and passes the result to newInstance, the one place here that calls the
 * mapper's constructor.
 */
package com.hubspot.crm.lists.board;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmBoardPageItemMapper_Factory implements Factory<CrmBoardPageItemMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CrmBoardPageItemMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CrmBoardPageItemMapper get() {
    return newInstance(schedulersProvider.get());
  }

  public static CrmBoardPageItemMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmBoardPageItemMapper_Factory(schedulersProvider);
  }

  // Lets a caller that already holds the schedulers create a mapper without a provider.
  public static CrmBoardPageItemMapper newInstance(CoroutineSchedulers schedulers) {
    return new CrmBoardPageItemMapper(schedulers);
  }
}
