/*
 * Supplies TasksFeatureImpl instances to Dagger by combining four providers: the session
 * repository, the task file cache, the task repository and the TaskFollowUpProviderImpl. Nothing
 * is resolved when the factory is built. Each get() call asks all four providers for a value and
 * passes them to newInstance, which always constructs a fresh TasksFeatureImpl. The static create
 * method does the same as calling the constructor.
 */
package com.hubspot.android.sales.tasks.integration;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.tasks.data.file.TaskFileCache;
import com.hubspot.android.sales.tasks.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksFeatureImpl_Factory implements Factory<TasksFeatureImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TaskFileCache> taskFileCacheProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  /**
   * This provider is typed on the concrete TaskFollowUpProviderImpl rather than on an interface,
   * so whatever supplies it must produce that exact class.
   */
  private final Provider<TaskFollowUpProviderImpl> taskFollowUpProvider;

  public TasksFeatureImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TaskFileCache> taskFileCacheProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskFollowUpProviderImpl> taskFollowUpProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.taskFileCacheProvider = taskFileCacheProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.taskFollowUpProvider = taskFollowUpProvider;
  }

  @Override
  public TasksFeatureImpl get() {
    // The providers are called in constructor-parameter order: session, file cache, repository,
    // then follow-up provider.
    return newInstance(sessionRepositoryProvider.get(), taskFileCacheProvider.get(), taskRepositoryProvider.get(), taskFollowUpProvider.get());
  }

  public static TasksFeatureImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TaskFileCache> taskFileCacheProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<TaskFollowUpProviderImpl> taskFollowUpProvider) {
    return new TasksFeatureImpl_Factory(sessionRepositoryProvider, taskFileCacheProvider, taskRepositoryProvider, taskFollowUpProvider);
  }

  public static TasksFeatureImpl newInstance(SessionRepository sessionRepository,
      TaskFileCache taskFileCache, TaskRepository taskRepository,
      TaskFollowUpProviderImpl taskFollowUpProvider) {
    return new TasksFeatureImpl(sessionRepository, taskFileCache, taskRepository, taskFollowUpProvider);
  }
}
