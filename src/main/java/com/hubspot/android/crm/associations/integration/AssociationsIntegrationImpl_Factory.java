/*
 * Assembles AssociationsIntegrationImpl from an associations repository and three association use
 * cases: general, chip data and primary. create stores four providers, and get() resolves all four
 * on each call before passing them, in that fixed order, to newInstance. The integration therefore
 * receives the repository directly, alongside use cases that each take a repository in their own
 * constructors. Whether those are the same repository object depends on the providers supplied.
 */
package com.hubspot.android.crm.associations.integration;

import com.hubspot.android.crm.associations.domain.GetAssociationGeneralUseCase;
import com.hubspot.android.crm.associations.domain.GetAssociationPrimaryUseCase;
import com.hubspot.android.crm.associations.domain.GetAssociationsChipDataUseCase;
import com.hubspot.android.crm.associations.repository.AssociationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All four dependencies are held as providers, so none is resolved while the factory is being
 * built.
 */
public final class AssociationsIntegrationImpl_Factory implements Factory<AssociationsIntegrationImpl> {
  private final Provider<AssociationsRepository> associationsRepositoryProvider;

  private final Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider;

  private final Provider<GetAssociationsChipDataUseCase> getAssociationsChipDataUseCaseProvider;

  private final Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider;

  public AssociationsIntegrationImpl_Factory(
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider,
      Provider<GetAssociationsChipDataUseCase> getAssociationsChipDataUseCaseProvider,
      Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider) {
    this.associationsRepositoryProvider = associationsRepositoryProvider;
    this.getAssociationGeneralUseCaseProvider = getAssociationGeneralUseCaseProvider;
    this.getAssociationsChipDataUseCaseProvider = getAssociationsChipDataUseCaseProvider;
    this.getAssociationPrimaryUseCaseProvider = getAssociationPrimaryUseCaseProvider;
  }

  @Override
  public AssociationsIntegrationImpl get() {
    // Resolves the providers left to right: repository, general, chip data, then primary. If an
    // earlier provider throws, the later ones are never asked and no integration object is
    // created. Each successful call returns a new AssociationsIntegrationImpl.
    return newInstance(associationsRepositoryProvider.get(), getAssociationGeneralUseCaseProvider.get(), getAssociationsChipDataUseCaseProvider.get(), getAssociationPrimaryUseCaseProvider.get());
  }

  public static AssociationsIntegrationImpl_Factory create(
      Provider<AssociationsRepository> associationsRepositoryProvider,
      Provider<GetAssociationGeneralUseCase> getAssociationGeneralUseCaseProvider,
      Provider<GetAssociationsChipDataUseCase> getAssociationsChipDataUseCaseProvider,
      Provider<GetAssociationPrimaryUseCase> getAssociationPrimaryUseCaseProvider) {
    return new AssociationsIntegrationImpl_Factory(associationsRepositoryProvider, getAssociationGeneralUseCaseProvider, getAssociationsChipDataUseCaseProvider, getAssociationPrimaryUseCaseProvider);
  }

  /**
   * Builds the integration from dependencies the caller has already resolved. The argument order
   * must match the constructor's: repository, general, chip data, primary.
   */
  public static AssociationsIntegrationImpl newInstance(
      AssociationsRepository associationsRepository,
      GetAssociationGeneralUseCase getAssociationGeneralUseCase,
      GetAssociationsChipDataUseCase getAssociationsChipDataUseCase,
      GetAssociationPrimaryUseCase getAssociationPrimaryUseCase) {
    return new AssociationsIntegrationImpl(associationsRepository, getAssociationGeneralUseCase, getAssociationsChipDataUseCase, getAssociationPrimaryUseCase);
  }
}
