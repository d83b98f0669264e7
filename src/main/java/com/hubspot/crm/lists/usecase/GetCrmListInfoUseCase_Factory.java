/*
 * Produces GetCrmListInfoUseCase objects, which need eight collaborators: coroutine schedulers and
 * the user preference, object type definition, custom object search view, CRM object, session,
 * pipeline and owner repositories. The constructor and create() only capture providers. get()
 * resolves each one and hands the values to newInstance, which alone calls the use case
 * constructor. Every get() call therefore builds a new use case, while sharing of the underlying
 * repositories depends on how their providers are scoped.
 */
package com.hubspot.crm.lists.usecase;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.search.CustomObjectsSearchViewRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCrmListInfoUseCase_Factory implements Factory<GetCrmListInfoUseCase> {
  // All eight provider fields are final and assigned once in the constructor, so a factory
  // instance always resolves from the same providers.
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  // Unlike the list data factories, this factory takes the session repository sixth, after the CRM
  // objects repository; keep that order when editing argument lists.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  // Parameter order here, in create(), in get() and in newInstance must match the use case
  // constructor; each type is distinct, so a swap fails to compile.
  public GetCrmListInfoUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.customObjectsSearchViewRepositoryProvider = customObjectsSearchViewRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public GetCrmListInfoUseCase get() {
    // The first argument comes from schedulersProvider and the last from ownersRepositoryProvider.
    // Java evaluates them left to right, so an exception from one provider stops the later
    // providers from being asked.
    return newInstance(schedulersProvider.get(), userPreferenceRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), customObjectsSearchViewRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), sessionRepositoryProvider.get(), pipelinesRepositoryProvider.get(), ownersRepositoryProvider.get());
  }

  // Convenience wrapper around the constructor for code that wires the graph through static calls.
  public static GetCrmListInfoUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CustomObjectsSearchViewRepository> customObjectsSearchViewRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider) {
    return new GetCrmListInfoUseCase_Factory(schedulersProvider, userPreferenceRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, customObjectsSearchViewRepositoryProvider, crmObjectsRepositoryProvider, sessionRepositoryProvider, pipelinesRepositoryProvider, ownersRepositoryProvider);
  }

  // Accepts resolved dependencies so the use case can be built without providers, for example when
  // all eight values are already at hand.
  public static GetCrmListInfoUseCase newInstance(CoroutineSchedulers schedulers,
      UserPreferenceRepository userPreferenceRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CustomObjectsSearchViewRepository customObjectsSearchViewRepository,
      CrmObjectsRepository crmObjectsRepository, SessionRepository sessionRepository,
      PipelinesRepository pipelinesRepository, OwnersRepository ownersRepository) {
    return new GetCrmListInfoUseCase(schedulers, userPreferenceRepository, crmObjectTypeDefinitionsRepository, customObjectsSearchViewRepository, crmObjectsRepository, sessionRepository, pipelinesRepository, ownersRepository);
  }
}
