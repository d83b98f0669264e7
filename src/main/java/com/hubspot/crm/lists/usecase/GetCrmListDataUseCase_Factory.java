/*
 * Supplies GetCrmListDataUseCase instances built from the same six dependencies, in the same
 * order, as the board variant: coroutine schedulers and the session, list, pipeline, user
 * preference and object property repositories. The constructor and create() only store providers.
 * get() resolves each one once and forwards the results to newInstance, which invokes the use case
 * constructor. Nothing is cached, so each get() returns a separate object.
 */
package com.hubspot.crm.lists.usecase;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.crm.lists.repository.CrmListRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCrmListDataUseCase_Factory implements Factory<GetCrmListDataUseCase> {
  // Held as providers rather than values, so dependencies are looked up lazily on each get() call.
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmListRepository> crmListRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  // create() wraps this constructor with an identical parameter list, and both must track the use
  // case constructor if a dependency is added or removed.
  public GetCrmListDataUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmListRepository> crmListRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.crmListRepositoryProvider = crmListRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
  }

  @Override
  public GetCrmListDataUseCase get() {
    // Providers are read in declaration order; if one throws, no use case is built and the
    // exception propagates to the caller of get().
    return newInstance(schedulersProvider.get(), sessionRepositoryProvider.get(), crmListRepositoryProvider.get(), pipelinesRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get());
  }

  public static GetCrmListDataUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmListRepository> crmListRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new GetCrmListDataUseCase_Factory(schedulersProvider, sessionRepositoryProvider, crmListRepositoryProvider, pipelinesRepositoryProvider, userPreferenceRepositoryProvider, crmObjectPropertiesRepositoryProvider);
  }

  // Static entry point for building the use case directly from resolved values; get() delegates
  // here so the construction logic lives in one method.
  public static GetCrmListDataUseCase newInstance(CoroutineSchedulers schedulers,
      SessionRepository sessionRepository, CrmListRepository crmListRepository,
      PipelinesRepository pipelinesRepository,
      UserPreferenceRepository userPreferenceRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new GetCrmListDataUseCase(schedulers, sessionRepository, crmListRepository, pipelinesRepository, userPreferenceRepository, crmObjectPropertiesRepository);
  }
}
