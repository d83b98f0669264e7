/*
 * Creates CrmObjectsRepository instances for Dagger from providers of the objects client, session
 * repository, type definitions repository, coroutine schedulers and GraphQL client. get pulls one
 * value from each provider and hands them to newInstance, which calls the repository constructor;
 * create only wraps the providers into a new factory. One input is a
 * CrmObjectTypeDefinitionsRepository, so each get here also asks that repository's provider, which
 * may in turn build it and its five dependencies.
 */
package com.hubspot.android.crm.repositories;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.CrmObjectsClient;
import com.hubspot.common.graphql.CrmObjectGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectsRepository_Factory implements Factory<CrmObjectsRepository> {
  private final Provider<CrmObjectsClient> crmObjectsClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<CrmObjectGraphQlClient> graphQlClientProvider;

  public CrmObjectsRepository_Factory(Provider<CrmObjectsClient> crmObjectsClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectGraphQlClient> graphQlClientProvider) {
    // Storing the providers rather than their values defers every lookup until get.
    this.crmObjectsClientProvider = crmObjectsClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.graphQlClientProvider = graphQlClientProvider;
  }

  @Override
  public CrmObjectsRepository get() {
    // The arguments must line up with the constructor's parameters, objects client first and
    // GraphQL client last. Each call builds a new repository.
    return newInstance(crmObjectsClientProvider.get(), sessionRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), coroutineSchedulersProvider.get(), graphQlClientProvider.get());
  }

  public static CrmObjectsRepository_Factory create(
      Provider<CrmObjectsClient> crmObjectsClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CrmObjectGraphQlClient> graphQlClientProvider) {
    return new CrmObjectsRepository_Factory(crmObjectsClientProvider, sessionRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, coroutineSchedulersProvider, graphQlClientProvider);
  }

  public static CrmObjectsRepository newInstance(CrmObjectsClient crmObjectsClient,
      SessionRepository sessionRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CoroutineSchedulers coroutineSchedulers, CrmObjectGraphQlClient graphQlClient) {
    // Builds the repository from dependencies that are already resolved, without going through any
    // provider.
    return new CrmObjectsRepository(crmObjectsClient, sessionRepository, crmObjectTypeDefinitionsRepository, coroutineSchedulers, graphQlClient);
  }
}
