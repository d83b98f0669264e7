/*
 * Builds TaskCache objects from four providers: the task database, the file cache, the task mapper
 * and the supported-types repository. get resolves every provider at call time and passes the
 * results, in that order, to newInstance, which calls the TaskCache constructor. create is a
 * static wrapper around this class's constructor.
 */
package com.hubspot.android.sales.tasks.data.cache;

import com.hubspot.android.sales.tasks.data.database.TaskDatabase;
import com.hubspot.android.sales.tasks.data.file.TaskFileCache;
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository;
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCache_Factory implements Factory<TaskCache> {
  private final Provider<TaskDatabase> taskDatabaseProvider;

  private final Provider<TaskFileCache> taskFileCacheProvider;

  private final Provider<TaskMapper> mapperProvider;

  private final Provider<SupportedTaskTypesRepository> typesRepositoryProvider;

  public TaskCache_Factory(Provider<TaskDatabase> taskDatabaseProvider,
      Provider<TaskFileCache> taskFileCacheProvider, Provider<TaskMapper> mapperProvider,
      Provider<SupportedTaskTypesRepository> typesRepositoryProvider) {
    this.taskDatabaseProvider = taskDatabaseProvider;
    this.taskFileCacheProvider = taskFileCacheProvider;
    this.mapperProvider = mapperProvider;
    this.typesRepositoryProvider = typesRepositoryProvider;
  }

  /**
   * Each call asks all four providers again, so a new TaskCache is built on every call. The only
   * exception is when the caller caches the factory's result.
   */
  @Override
  public TaskCache get() {
    return newInstance(taskDatabaseProvider.get(), taskFileCacheProvider.get(), mapperProvider.get(), typesRepositoryProvider.get());
  }

  public static TaskCache_Factory create(Provider<TaskDatabase> taskDatabaseProvider,
      Provider<TaskFileCache> taskFileCacheProvider, Provider<TaskMapper> mapperProvider,
      Provider<SupportedTaskTypesRepository> typesRepositoryProvider) {
    return new TaskCache_Factory(taskDatabaseProvider, taskFileCacheProvider, mapperProvider, typesRepositoryProvider);
  }

  /**
   * The parameter order here must match the TaskCache constructor. Callers that already hold the
   * four objects can use this method and skip the providers.
   */
  public static TaskCache newInstance(TaskDatabase taskDatabase, TaskFileCache taskFileCache,
      TaskMapper mapper, SupportedTaskTypesRepository typesRepository) {
    return new TaskCache(taskDatabase, taskFileCache, mapper, typesRepository);
  }
}
