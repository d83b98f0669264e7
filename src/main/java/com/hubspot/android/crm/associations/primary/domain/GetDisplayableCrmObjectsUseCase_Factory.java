/*
 * Supplies GetDisplayableCrmObjectsUseCase instances by combining a CoroutineSchedulers and a
 * CrmObjectsRepository taken from two providers. The constructor and create only capture the
 * providers. get() resolves both and forwards them to newInstance, which calls the use case
 * constructor.
 */
package com.hubspot.android.crm.associations.primary.domain;

import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDisplayableCrmObjectsUseCase_Factory implements Factory<GetDisplayableCrmObjectsUseCase> {
  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * Neither provider is checked here; a null provider fails with a NullPointerException only when
   * get() dereferences it.
   */
  public GetDisplayableCrmObjectsUseCase_Factory(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public GetDisplayableCrmObjectsUseCase get() {
    // The schedulers are fetched before the repository, and each call produces a new use case
    // object.
    return newInstance(coroutineSchedulersProvider.get(), crmObjectsRepositoryProvider.get());
  }

  public static GetDisplayableCrmObjectsUseCase_Factory create(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new GetDisplayableCrmObjectsUseCase_Factory(coroutineSchedulersProvider, crmObjectsRepositoryProvider);
  }

  public static GetDisplayableCrmObjectsUseCase newInstance(CoroutineSchedulers coroutineSchedulers,
      CrmObjectsRepository crmObjectsRepository) {
    return new GetDisplayableCrmObjectsUseCase(coroutineSchedulers, crmObjectsRepository);
  }
}
