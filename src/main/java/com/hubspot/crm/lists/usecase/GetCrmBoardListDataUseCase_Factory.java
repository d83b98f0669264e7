/*
 * Assembles GetCrmBoardListDataUseCase from six collaborators: coroutine schedulers plus the
 * session, list, pipeline, user preference and object property repositories. The constructor or
 * create() captures the providers, and resolution waits until get(), which fetches one value from
 * each and passes them to newInstance. newInstance is the single place that calls the use case
 * constructor, so a change to that constructor's signature needs matching edits here, in get() and
 * in create().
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
public final class GetCrmBoardListDataUseCase_Factory implements Factory<GetCrmBoardListDataUseCase> {
  // Provider fields stay unresolved until get() runs, so the factory can be built before its
  // dependencies exist.
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CrmListRepository> crmListRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  // Parameter order mirrors the use case constructor; because every type differs, a misplaced
  // argument fails to compile rather than wiring in the wrong repository.
  public GetCrmBoardListDataUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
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
  public GetCrmBoardListDataUseCase get() {
    // Each call constructs a new GetCrmBoardListDataUseCase. The six providers are queried left to
    // right, schedulers first and object properties last, and any sharing of instances comes from
    // how those providers are scoped.
    return newInstance(schedulersProvider.get(), sessionRepositoryProvider.get(), crmListRepositoryProvider.get(), pipelinesRepositoryProvider.get(), userPreferenceRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get());
  }

  public static GetCrmBoardListDataUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CrmListRepository> crmListRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new GetCrmBoardListDataUseCase_Factory(schedulersProvider, sessionRepositoryProvider, crmListRepositoryProvider, pipelinesRepositoryProvider, userPreferenceRepositoryProvider, crmObjectPropertiesRepositoryProvider);
  }

  // Takes already-resolved values, so callers that hold the dependencies can build the use case
  // without providers.
  public static GetCrmBoardListDataUseCase newInstance(CoroutineSchedulers schedulers,
      SessionRepository sessionRepository, CrmListRepository crmListRepository,
      PipelinesRepository pipelinesRepository,
      UserPreferenceRepository userPreferenceRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new GetCrmBoardListDataUseCase(schedulers, sessionRepository, crmListRepository, pipelinesRepository, userPreferenceRepository, crmObjectPropertiesRepository);
  }
}
