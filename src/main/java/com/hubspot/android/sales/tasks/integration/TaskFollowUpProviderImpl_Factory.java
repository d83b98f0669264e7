/*
 * Builds TaskFollowUpProviderImpl objects for Dagger from a follow-up task use case provider and a
 * tasks monitor provider. The providers are stored at construction and are asked for values only
 * when get() runs, so each get() call resolves both dependencies at that moment and constructs a
 * new TaskFollowUpProviderImpl through newInstance.
 */
package com.hubspot.android.sales.tasks.integration;

import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor;
import com.hubspot.android.sales.tasks.domain.usecase.CreateFollowUpTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFollowUpProviderImpl_Factory implements Factory<TaskFollowUpProviderImpl> {
  private final Provider<CreateFollowUpTaskUseCase> createFollowUpTaskUseCaseProvider;

  private final Provider<TasksMonitor> monitorProvider;

  public TaskFollowUpProviderImpl_Factory(
      Provider<CreateFollowUpTaskUseCase> createFollowUpTaskUseCaseProvider,
      Provider<TasksMonitor> monitorProvider) {
    this.createFollowUpTaskUseCaseProvider = createFollowUpTaskUseCaseProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public TaskFollowUpProviderImpl get() {
    // The use case provider is asked before the monitor provider, because Java evaluates arguments
    // from left to right.
    return newInstance(createFollowUpTaskUseCaseProvider.get(), monitorProvider.get());
  }

  public static TaskFollowUpProviderImpl_Factory create(
      Provider<CreateFollowUpTaskUseCase> createFollowUpTaskUseCaseProvider,
      Provider<TasksMonitor> monitorProvider) {
    return new TaskFollowUpProviderImpl_Factory(createFollowUpTaskUseCaseProvider, monitorProvider);
  }

  /**
   * Takes ready instances instead of providers, so code that already holds both dependencies can
   * build the object without a factory.
   */
  public static TaskFollowUpProviderImpl newInstance(
      CreateFollowUpTaskUseCase createFollowUpTaskUseCase, TasksMonitor monitor) {
    return new TaskFollowUpProviderImpl(createFollowUpTaskUseCase, monitor);
  }
}
