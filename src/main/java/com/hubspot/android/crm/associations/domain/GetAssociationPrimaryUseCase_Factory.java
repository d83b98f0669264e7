/*
 * Supplies GetAssociationPrimaryUseCase instances from a scheduler provider and an associations
 * repository provider. The static create wraps both providers. get() resolves each provider once
 * per call and passes the results to newInstance, which is also usable on its own when both
 * dependencies are already in hand.
 */
package com.hubspot.android.crm.associations.domain;

import com.hubspot.android.crm.associations.repository.AssociationsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssociationPrimaryUseCase_Factory implements Factory<GetAssociationPrimaryUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  public GetAssociationPrimaryUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.associationsRepositoryProvider = associationsRepositoryProvider;
  }

  @Override
  public GetAssociationPrimaryUseCase get() {
    // A fresh use case comes back on every call. Whether its schedulers and repository are shared
    // with other objects depends only on what the two providers return.
    return newInstance(schedulersProvider.get(), associationsRepositoryProvider.get());
  }

  public static GetAssociationPrimaryUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    return new GetAssociationPrimaryUseCase_Factory(schedulersProvider, associationsRepositoryProvider);
  }

  public static GetAssociationPrimaryUseCase newInstance(CoroutineSchedulers schedulers,
      AssociationsRepository associationsRepository) {
    return new GetAssociationPrimaryUseCase(schedulers, associationsRepository);
  }
}
