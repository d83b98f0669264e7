/*
 * Assembles DealsRepositoryImpl from eleven injected dependencies by implementing dagger's
 * Factory. Among them are a DealsNetworkDataSource and a DealsCacheDataSource, the types built by
 * the two data-source factories in this package. The rest are pipeline, permission, preference,
 * session, feedback and search-view dependencies plus coroutine schedulers. The factory stores
 * only providers. get() resolves every one of them and hands the values to newInstance, which
 * calls the repository constructor, so all dependencies are obtained before the repository exists.
 */
package com.hubspot.android.crm.repositories.deals;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.feedback.integration.FeedbackIntegration;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinePreferenceCacheDataSource;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.DealStagePropertyRequirementsRepository;
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository;
import com.hubspot.android.crm.repositories.userpreference.UserPreferenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsRepositoryImpl_Factory implements Factory<DealsRepositoryImpl> {
  private final Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider;

  /**
   * The network and cache data sources come from separate providers, so each get() asks for both.
   * Whether those are fresh objects or shared ones depends on the providers passed in.
   */
  private final Provider<DealsNetworkDataSource> networkDataSourceProvider;

  private final Provider<DealsCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * The field name uses the plural dealStageProperties spelling while the type is
   * DealStagePropertyRequirementsRepository. That same name is used through the constructor,
   * create and newInstance, which matters when searching for it.
   */
  private final Provider<DealStagePropertyRequirementsRepository> dealStagePropertiesRequirementsRepositoryProvider;

  private final Provider<FeedbackIntegration> feedbackIntegrationProvider;

  private final Provider<CrmPermissionsRepository> permissionsRepositoryProvider;

  /**
   * Supplies the CoroutineSchedulers, the same dependency type the ValidateEmailUseCase factory
   * takes.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * The eleven providers are stored in the same order as the repository constructor's parameters.
   * Adding a dependency means extending this constructor, create, get and newInstance together so
   * the four stay aligned.
   */
  public DealsRepositoryImpl_Factory(
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<DealsNetworkDataSource> networkDataSourceProvider,
      Provider<DealsCacheDataSource> cacheDataSourceProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<DealStagePropertyRequirementsRepository> dealStagePropertiesRequirementsRepositoryProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.cachedSearchViewRepositoryProvider = cachedSearchViewRepositoryProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pipelinePreferenceCacheDataSourceProvider = pipelinePreferenceCacheDataSourceProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.dealStagePropertiesRequirementsRepositoryProvider = dealStagePropertiesRequirementsRepositoryProvider;
    this.feedbackIntegrationProvider = feedbackIntegrationProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Arguments are evaluated left to right, so the search-view repository is obtained first and the
   * schedulers last. If any provider throws, the later providers are not called, no repository is
   * built, and the exception propagates from get().
   */
  @Override
  public DealsRepositoryImpl get() {
    return newInstance(cachedSearchViewRepositoryProvider.get(), networkDataSourceProvider.get(), cacheDataSourceProvider.get(), userPreferenceRepositoryProvider.get(), sessionRepositoryProvider.get(), pipelinePreferenceCacheDataSourceProvider.get(), pipelinesRepositoryProvider.get(), dealStagePropertiesRequirementsRepositoryProvider.get(), feedbackIntegrationProvider.get(), permissionsRepositoryProvider.get(), schedulersProvider.get());
  }

  /**
   * Delegates straight to the constructor with the same eleven providers in the same order.
   */
  public static DealsRepositoryImpl_Factory create(
      Provider<CachedSearchViewRepository> cachedSearchViewRepositoryProvider,
      Provider<DealsNetworkDataSource> networkDataSourceProvider,
      Provider<DealsCacheDataSource> cacheDataSourceProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<DealStagePropertyRequirementsRepository> dealStagePropertiesRequirementsRepositoryProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new DealsRepositoryImpl_Factory(cachedSearchViewRepositoryProvider, networkDataSourceProvider, cacheDataSourceProvider, userPreferenceRepositoryProvider, sessionRepositoryProvider, pipelinePreferenceCacheDataSourceProvider, pipelinesRepositoryProvider, dealStagePropertiesRequirementsRepositoryProvider, feedbackIntegrationProvider, permissionsRepositoryProvider, schedulersProvider);
  }

  /**
   * Builds the repository from dependencies already resolved, for callers that do not use
   * providers. Values pass through to the DealsRepositoryImpl constructor unchanged, with no
   * checks of their own.
   */
  public static DealsRepositoryImpl newInstance(
      CachedSearchViewRepository cachedSearchViewRepository,
      DealsNetworkDataSource networkDataSource, DealsCacheDataSource cacheDataSource,
      UserPreferenceRepository userPreferenceRepository,
      SessionRepository sessionRepository,
      PipelinePreferenceCacheDataSource pipelinePreferenceCacheDataSource,
      PipelinesRepository pipelinesRepository,
      DealStagePropertyRequirementsRepository dealStagePropertiesRequirementsRepository,
      FeedbackIntegration feedbackIntegration, CrmPermissionsRepository permissionsRepository,
      CoroutineSchedulers schedulers) {
    return new DealsRepositoryImpl(cachedSearchViewRepository, networkDataSource, cacheDataSource, userPreferenceRepository, sessionRepository, pipelinePreferenceCacheDataSource, pipelinesRepository, dealStagePropertiesRequirementsRepository, feedbackIntegration, permissionsRepository, schedulers);
  }
}
