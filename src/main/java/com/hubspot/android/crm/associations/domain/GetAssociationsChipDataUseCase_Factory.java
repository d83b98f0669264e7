/*
 * Supplies GetAssociationsChipDataUseCase instances from an associations repository provider and a
 * scheduler provider. Unlike its sibling use case factories, it takes the repository first and the
 * schedulers second, in the constructor, create, get and newInstance alike.
 */
package com.hubspot.android.crm.associations.domain;

import com.hubspot.android.crm.associations.repository.AssociationsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssociationsChipDataUseCase_Factory implements Factory<GetAssociationsChipDataUseCase> {
  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public GetAssociationsChipDataUseCase_Factory(
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.associationsRepositoryProvider = associationsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetAssociationsChipDataUseCase get() {
    // Builds a new use case on each call. The repository provider is queried before the schedulers
    // provider, in the same order as the parameters of newInstance.
    return newInstance(associationsRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetAssociationsChipDataUseCase_Factory create(
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new GetAssociationsChipDataUseCase_Factory(associationsRepositoryProvider, schedulersProvider);
  }

  /**
   * Skips the providers entirely and passes already-resolved dependencies straight to the
   * constructor. It keeps the repository-then-schedulers order.
   */
  public static GetAssociationsChipDataUseCase newInstance(
      AssociationsRepository associationsRepository, CoroutineSchedulers schedulers) {
    return new GetAssociationsChipDataUseCase(associationsRepository, schedulers);
  }
}
