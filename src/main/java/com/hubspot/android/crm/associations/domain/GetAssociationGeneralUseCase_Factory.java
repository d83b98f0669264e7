/*
 * Supplies GetAssociationGeneralUseCase instances by combining a coroutine scheduler source with
 * an associations repository source. The static create method wraps the two providers. Each get()
 * call then takes one value from each provider and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.hubspot.android.crm.associations.domain;

import com.hubspot.android.crm.associations.repository.AssociationsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssociationGeneralUseCase_Factory implements Factory<GetAssociationGeneralUseCase> {
  /**
   * Stored as a provider rather than a value, so nothing is fetched until get() runs, and it is
   * asked again on every call.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  public GetAssociationGeneralUseCase_Factory(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.associationsRepositoryProvider = associationsRepositoryProvider;
  }

  @Override
  public GetAssociationGeneralUseCase get() {
    // Each call builds a new use case. Java evaluates arguments left to right, so the schedulers
    // provider is asked before the repository provider, and an exception from the first stops the
    // second from being asked.
    return newInstance(schedulersProvider.get(), associationsRepositoryProvider.get());
  }

  public static GetAssociationGeneralUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<AssociationsRepository> associationsRepositoryProvider) {
    return new GetAssociationGeneralUseCase_Factory(schedulersProvider, associationsRepositoryProvider);
  }

  public static GetAssociationGeneralUseCase newInstance(CoroutineSchedulers schedulers,
      AssociationsRepository associationsRepository) {
    return new GetAssociationGeneralUseCase(schedulers, associationsRepository);
  }
}
