/*
 * Supplies GetLabelsUseCase instances from a scheduler provider and an associations repository
 * provider. create stores both providers. get() resolves them on each call and forwards the pair
 * to newInstance, which runs the constructor.
 */
package com.hubspot.android.crm.associations.domain;

import com.hubspot.android.crm.associations.repository.AssociationsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLabelsUseCase_Factory implements Factory<GetLabelsUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  public GetLabelsUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.associationsRepositoryProvider = associationsRepositoryProvider;
  }

  @Override
  public GetLabelsUseCase get() {
    // No instance is cached here, so two get() calls return two separate use cases.
    return newInstance(schedulersProvider.get(), associationsRepositoryProvider.get());
  }

  public static GetLabelsUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    return new GetLabelsUseCase_Factory(schedulersProvider, associationsRepositoryProvider);
  }

  public static GetLabelsUseCase newInstance(CoroutineSchedulers schedulers,
      AssociationsRepository associationsRepository) {
    return new GetLabelsUseCase(schedulers, associationsRepository);
  }
}
