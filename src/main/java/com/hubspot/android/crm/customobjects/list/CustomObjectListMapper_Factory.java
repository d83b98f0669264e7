/*
 * Builds CustomObjectListMapper objects from four dependencies: coroutine schedulers plus the
 * pipelines, object type definitions and owners repositories. The constructor only stores the
 * providers, and create() is a static wrapper around it. get() resolves all four providers and
 * forwards the results to newInstance, which calls the mapper's constructor with arguments in the
 * same order.
 */
package com.hubspot.android.crm.customobjects.list;

import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectListMapper_Factory implements Factory<CustomObjectListMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public CustomObjectListMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public CustomObjectListMapper get() {
    // Providers are resolved left to right on every call, so a provider that throws stops
    // construction before later ones are read. Each successful call yields a new mapper.
    return newInstance(schedulersProvider.get(), pipelinesRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), ownersRepositoryProvider.get());
  }

  public static CustomObjectListMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    return new CustomObjectListMapper_Factory(schedulersProvider, pipelinesRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, ownersRepositoryProvider);
  }

  /**
   * Argument order mirrors the CustomObjectListMapper constructor. Adding a dependency there means
   * adding a field, a constructor parameter, a create() parameter and a get() call here as well.
   */
  public static CustomObjectListMapper newInstance(CoroutineSchedulers schedulers,
      PipelinesRepository pipelinesRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      OwnersRepository ownersRepository) {
    return new CustomObjectListMapper(schedulers, pipelinesRepository, crmObjectTypeDefinitionsRepository, ownersRepository);
  }
}
