/*
 * Assembles TicketsRepositoryImpl for Dagger from five providers: the ticket cache and network
 * data sources, the session repository, the pipeline preference cache and the pipelines
 * repository. The constructor only stores the providers. get() resolves all five and passes them
 * to newInstance, the single place that calls the TicketsRepositoryImpl constructor. create does
 * the same construction as the public constructor for code that wires the graph.
 */
package com.hubspot.android.crm.repositories.tickets;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinePreferenceCacheDataSource;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRepositoryImpl_Factory implements Factory<TicketsRepositoryImpl> {
  private final Provider<TicketsCacheDataSource> cacheDataSourceProvider;

  private final Provider<TicketsNetworkDataSource> networkDataSourceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  public TicketsRepositoryImpl_Factory(Provider<TicketsCacheDataSource> cacheDataSourceProvider,
      Provider<TicketsNetworkDataSource> networkDataSourceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pipelinePreferenceCacheDataSourceProvider = pipelinePreferenceCacheDataSourceProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public TicketsRepositoryImpl get() {
    // The five providers are read left to right in the order of the newInstance parameters. Every
    // parameter type differs, so passing values in the wrong order fails to compile rather than
    // silently mixing up dependencies. Each call yields a new repository.
    return newInstance(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), sessionRepositoryProvider.get(), pipelinePreferenceCacheDataSourceProvider.get(), pipelinesRepositoryProvider.get());
  }

  public static TicketsRepositoryImpl_Factory create(
      Provider<TicketsCacheDataSource> cacheDataSourceProvider,
      Provider<TicketsNetworkDataSource> networkDataSourceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelinePreferenceCacheDataSource> pipelinePreferenceCacheDataSourceProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new TicketsRepositoryImpl_Factory(cacheDataSourceProvider, networkDataSourceProvider, sessionRepositoryProvider, pipelinePreferenceCacheDataSourceProvider, pipelinesRepositoryProvider);
  }

  /**
   * Keep this argument order in step with the TicketsRepositoryImpl constructor, since get()
   * relies on it.
   */
  public static TicketsRepositoryImpl newInstance(TicketsCacheDataSource cacheDataSource,
      TicketsNetworkDataSource networkDataSource, SessionRepository sessionRepository,
      PipelinePreferenceCacheDataSource pipelinePreferenceCacheDataSource,
      PipelinesRepository pipelinesRepository) {
    return new TicketsRepositoryImpl(cacheDataSource, networkDataSource, sessionRepository, pipelinePreferenceCacheDataSource, pipelinesRepository);
  }
}
