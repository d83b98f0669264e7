/*
 * Supplies Dagger with HandlePipelineChangeUseCase instances built from an object type definitions
 * repository, a pipelines repository and coroutine schedulers. The factory keeps a Provider for
 * each and, on every get, pulls one value from each in that order and passes them to newInstance,
 * which calls the use case constructor.
 */
package com.hubspot.android.crm.objectcreate;

import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlePipelineChangeUseCase_Factory implements Factory<HandlePipelineChangeUseCase> {
  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public HandlePipelineChangeUseCase_Factory(
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HandlePipelineChangeUseCase get() {
    // A fresh use case is built per call, with three provider lookups each time; sharing of the
    // repositories depends on the providers' scopes.
    return newInstance(crmObjectTypeDefinitionsRepositoryProvider.get(), pipelinesRepositoryProvider.get(), schedulersProvider.get());
  }

  public static HandlePipelineChangeUseCase_Factory create(
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    // Each call creates a new factory around the given providers; no instance is cached.
    return new HandlePipelineChangeUseCase_Factory(crmObjectTypeDefinitionsRepositoryProvider, pipelinesRepositoryProvider, schedulersProvider);
  }

  public static HandlePipelineChangeUseCase newInstance(
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      PipelinesRepository pipelinesRepository, CoroutineSchedulers schedulers) {
    // Argument order must match the constructor: type definitions, then pipelines, then
    // schedulers.
    return new HandlePipelineChangeUseCase(crmObjectTypeDefinitionsRepository, pipelinesRepository, schedulers);
  }
}
