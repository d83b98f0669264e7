/*
 * Builds DefaultTaskRepository objects for Dagger from seven providers, one for each constructor
 * argument. The constructor only stores the providers. Each get() call then pulls a value from
 * every provider and passes them to newInstance, which calls the repository constructor. create is
 * the static way to wrap the providers, and newInstance can be called on its own when the seven
 * dependencies are already at hand.
 */
package com.hubspot.android.sales.tasks.data.repository;

import com.hubspot.android.sales.tasks.data.cache.TaskCache;
import com.hubspot.android.sales.tasks.data.network.TaskClient;
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper;
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueRawMapper;
import com.hubspot.android.sales.tasks.domain.usecase.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTaskRepository_Factory implements Factory<DefaultTaskRepository> {
  /**
   * Each field keeps the provider for one constructor argument rather than its value, so
   * dependencies are resolved at get() time, not when the factory is built.
   */
  private final Provider<TaskClient> taskClientProvider;

  private final Provider<TaskCache> taskCacheProvider;

  private final Provider<BoundaryCallbackFactory> boundaryCallbackFactoryProvider;

  private final Provider<TaskQueueRawMapper> taskQueueMapperProvider;

  private final Provider<TaskMapper> taskMapperProvider;

  private final Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider;

  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  public DefaultTaskRepository_Factory(Provider<TaskClient> taskClientProvider,
      Provider<TaskCache> taskCacheProvider,
      Provider<BoundaryCallbackFactory> boundaryCallbackFactoryProvider,
      Provider<TaskQueueRawMapper> taskQueueMapperProvider,
      Provider<TaskMapper> taskMapperProvider,
      Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider) {
    this.taskClientProvider = taskClientProvider;
    this.taskCacheProvider = taskCacheProvider;
    this.boundaryCallbackFactoryProvider = boundaryCallbackFactoryProvider;
    this.taskQueueMapperProvider = taskQueueMapperProvider;
    this.taskMapperProvider = taskMapperProvider;
    this.taskTypesRepositoryProvider = taskTypesRepositoryProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
  }

  @Override
  public DefaultTaskRepository get() {
    // All seven providers are asked again on every call, in constructor-argument order, so whether
    // two repositories share a dependency depends on what each provider returns. An exception from
    // any provider propagates, and no repository is built.
    return newInstance(taskClientProvider.get(), taskCacheProvider.get(), boundaryCallbackFactoryProvider.get(), taskQueueMapperProvider.get(), taskMapperProvider.get(), taskTypesRepositoryProvider.get(), searchRequestUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike a factory without dependencies that can share one
   * instance, because this one must hold the given providers.
   */
  public static DefaultTaskRepository_Factory create(Provider<TaskClient> taskClientProvider,
      Provider<TaskCache> taskCacheProvider,
      Provider<BoundaryCallbackFactory> boundaryCallbackFactoryProvider,
      Provider<TaskQueueRawMapper> taskQueueMapperProvider,
      Provider<TaskMapper> taskMapperProvider,
      Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider) {
    return new DefaultTaskRepository_Factory(taskClientProvider, taskCacheProvider, boundaryCallbackFactoryProvider, taskQueueMapperProvider, taskMapperProvider, taskTypesRepositoryProvider, searchRequestUseCaseProvider);
  }

  /**
   * Arguments are forwarded in the constructor's order. Every parameter here has a distinct type,
   * so putting them in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static DefaultTaskRepository newInstance(TaskClient taskClient, TaskCache taskCache,
      BoundaryCallbackFactory boundaryCallbackFactory, TaskQueueRawMapper taskQueueMapper,
      TaskMapper taskMapper, SupportedTaskTypesRepository taskTypesRepository,
      SearchRequestUseCase searchRequestUseCase) {
    return new DefaultTaskRepository(taskClient, taskCache, boundaryCallbackFactory, taskQueueMapper, taskMapper, taskTypesRepository, searchRequestUseCase);
  }
}
