/*
 * Builds CustomObjectInteractor objects for Dagger from nine providers: session, user preferences,
 * CRM objects, type definitions, custom-object search views, owners, pipelines, coroutine
 * schedulers and the pipeline selection bus. The factory only stores the providers. Each get()
 * resolves all nine in a fixed order and passes them by position to newInstance(), which calls the
 * constructor. The same order runs through the constructor, create(), get() and newInstance(), so
 * adding or reordering a dependency means changing all four together.
 */
package com.hubspot.android.crm.customobjects;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.core.integrations.bus.PipelineSelectionBus;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.search.CustomObjectsSearchViewRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomObjectInteractor_Factory implements Factory<CustomObjectInteractor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * This field is named schedulersProvider, but it is matched to the CoroutineSchedulers parameter
   * by position, not by name.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * This is the same type PipelineSelectionBus_Factory builds. Whether the interactor shares a bus
   * with other users depends on how the component binds it.
   */
  private final Provider<PipelineSelectionBus> pipelineSelectionBusProvider;

  /**
   * Each provider is stored without being resolved, so building the factory does not build any
   * repository.
   */
  public CustomObjectInteractor_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelineSelectionBus> pipelineSelectionBusProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.customObjectsSearchViewRepositoryProvider = customObjectsSearchViewRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.pipelineSelectionBusProvider = pipelineSelectionBusProvider;
  }

  @Override
  public CustomObjectInteractor get() {
    // Every call resolves all nine providers and builds a new interactor. Java evaluates arguments
    // left to right, so an exception from any provider ends the call before the later providers
    // are read.
    return newInstance(sessionRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), customObjectsSearchViewRepositoryProvider.get(), ownersRepositoryProvider.get(), pipelinesRepositoryProvider.get(), schedulersProvider.get(), pipelineSelectionBusProvider.get());
  }

  /**
   * This is the static entry point the component uses. It matches calling the constructor directly
   * and keeps no shared instance, unlike the holder in the bus factories.
   */
  public static CustomObjectInteractor_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<PipelineSelectionBus> pipelineSelectionBusProvider) {
    return new CustomObjectInteractor_Factory(sessionRepositoryProvider, userPreferenceRepositoryProvider, crmObjectsRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, customObjectsSearchViewRepositoryProvider, ownersRepositoryProvider, pipelinesRepositoryProvider, schedulersProvider, pipelineSelectionBusProvider);
  }

  /**
   * Callers that already hold all nine dependencies can use this to build an interactor without
   * providers. The parameter order must match CustomObjectInteractor's constructor.
   */
  public static CustomObjectInteractor newInstance(SessionRepository sessionRepository,
      UserPreferenceRepository userPreferenceRepository,
      CrmObjectsRepository crmObjectsRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CustomObjectsSearchViewRepository customObjectsSearchViewRepository,
      OwnersRepository ownersRepository, PipelinesRepository pipelinesRepository,
      CoroutineSchedulers schedulers, PipelineSelectionBus pipelineSelectionBus) {
    return new CustomObjectInteractor(sessionRepository, userPreferenceRepository, crmObjectsRepository, crmObjectTypeDefinitionsRepository, customObjectsSearchViewRepository, ownersRepository, pipelinesRepository, schedulers, pipelineSelectionBus);
  }
}
