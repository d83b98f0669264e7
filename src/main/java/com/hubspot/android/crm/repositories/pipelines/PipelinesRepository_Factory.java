/*
 * Builds PipelinesRepository objects for Dagger from eight providers. These cover cache info,
 * session, pipeline preference cache, the pipelines GraphQL client, the pipeline DAO, the stage
 * mapper, schedulers and gates. create stores the providers, and get resolves them all in
 * declaration order. newInstance then runs the constructor with the results, so each factory call
 * yields a separate repository.
 */
package com.hubspot.android.crm.repositories.pipelines;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.pipelines.PipelineDao;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository;
import com.hubspot.common.graphql.PipelinesGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelinesRepository_Factory implements Factory<PipelinesRepository> {
  private final Provider<CacheInfoRepository> cacheInfoRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Supplies the data source built by PipelinePreferenceCacheDataSource_Factory when the graph
   * binds it that way. Resolving it also resolves that factory's DAO and session providers.
   */
  private final Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider;

  private final Provider<PipelinesGraphQlClient> graphQlClientProvider;

  private final Provider<PipelineDao> pipelineDaoProvider;

  /**
   * Usually backed by StageWrapperToStageMapper_Factory. That factory hands out a new mapper on
   * every get, so each repository built here receives its own mapper unless the binding is scoped.
   */
  private final Provider<StageWrapperToStageMapper> mapperProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  public PipelinesRepository_Factory(Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesGraphQlClient> graphQlClientProvider,
      Provider<PipelineDao> pipelineDaoProvider,
      Provider<StageWrapperToStageMapper> mapperProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.cacheInfoRepositoryProvider = cacheInfoRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pipelinePreferenceCacheDataSourceProvider = pipelinePreferenceCacheDataSourceProvider;
    this.graphQlClientProvider = graphQlClientProvider;
    this.pipelineDaoProvider = pipelineDaoProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  /**
   * Resolves all eight providers left to right, then constructs the repository. A provider that
   * throws stops construction, and no partial repository is returned.
   */
  @Override
  public PipelinesRepository get() {
    return newInstance(cacheInfoRepositoryProvider.get(), sessionRepositoryProvider.get(), pipelinePreferenceCacheDataSourceProvider.get(), graphQlClientProvider.get(), pipelineDaoProvider.get(), mapperProvider.get(), schedulersProvider.get(), crmGatesRepositoryProvider.get());
  }

  /**
   * Positional parameters must follow the same order as the constructor. All eight types differ,
   * so a mismatch fails to compile rather than wiring the wrong dependency.
   */
  public static PipelinesRepository_Factory create(
      Provider<CacheInfoRepository> cacheInfoRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesGraphQlClient> graphQlClientProvider,
      Provider<PipelineDao> pipelineDaoProvider, Provider<StageWrapperToStageMapper> mapperProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new PipelinesRepository_Factory(cacheInfoRepositoryProvider, sessionRepositoryProvider, pipelinePreferenceCacheDataSourceProvider, graphQlClientProvider, pipelineDaoProvider, mapperProvider, schedulersProvider, crmGatesRepositoryProvider);
  }

  /**
   * Mirrors the constructor signature exactly. Adding or reordering constructor parameters
   * requires matching changes here, in get, in create and in the fields.
   */
  public static PipelinesRepository newInstance(CacheInfoRepository cacheInfoRepository,
      SessionRepository sessionRepository,
      PipelinePreferenceCacheDataSource pipelinePreferenceCacheDataSource,
      PipelinesGraphQlClient graphQlClient, PipelineDao pipelineDao,
      StageWrapperToStageMapper mapper, CoroutineSchedulers schedulers,
      CrmGatesRepository crmGatesRepository) {
    return new PipelinesRepository(cacheInfoRepository, sessionRepository, pipelinePreferenceCacheDataSource, graphQlClient, pipelineDao, mapper, schedulers, crmGatesRepository);
  }
}
