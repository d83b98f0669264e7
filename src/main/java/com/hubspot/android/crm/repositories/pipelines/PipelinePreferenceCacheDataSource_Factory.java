/*
 * Builds PipelinePreferenceCacheDataSource objects for Dagger from a pipeline preference DAO
 * provider and a session repository provider. The graph makes the factory through create. Each get
 * then resolves both providers and passes them through newInstance into the constructor.
 */
package com.hubspot.android.crm.repositories.pipelines;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelinePreferenceCacheDataSource_Factory implements Factory<PipelinePreferenceCacheDataSource> {
  private final Provider<PipelinePreferenceDao> pipelinePreferenceDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PipelinePreferenceCacheDataSource_Factory(
      Provider<PipelinePreferenceDao> pipelinePreferenceDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.pipelinePreferenceDaoProvider = pipelinePreferenceDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Constructs a new data source per call. PipelinesRepository_Factory pulls one of these through
   * its own provider each time it builds a pipelines repository, unless the graph scopes this
   * binding.
   */
  @Override
  public PipelinePreferenceCacheDataSource get() {
    return newInstance(pipelinePreferenceDaoProvider.get(), sessionRepositoryProvider.get());
  }

  public static PipelinePreferenceCacheDataSource_Factory create(
      Provider<PipelinePreferenceDao> pipelinePreferenceDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PipelinePreferenceCacheDataSource_Factory(pipelinePreferenceDaoProvider, sessionRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold the DAO and session repository.
   */
  public static PipelinePreferenceCacheDataSource newInstance(
      PipelinePreferenceDao pipelinePreferenceDao, SessionRepository sessionRepository) {
    return new PipelinePreferenceCacheDataSource(pipelinePreferenceDao, sessionRepository);
  }
}
