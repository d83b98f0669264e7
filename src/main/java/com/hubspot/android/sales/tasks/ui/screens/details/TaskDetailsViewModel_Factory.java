/*
 * Builds TaskDetailsViewModel objects that need both dependencies from providers and a
 * SavedStateHandle given at creation time. Seven providers cover the fragment params, the task
 * fetch and status update use cases, the task mapper, the monitor and two event mappers. get pulls
 * one value from each and adds the caller's SavedStateHandle as the last constructor argument.
 * TaskDetailsViewModel_Factory_Impl wraps this class so that callers only see a create method
 * taking the handle.
 */
package com.hubspot.android.sales.tasks.ui.screens.details;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper;
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor;
import com.hubspot.android.sales.tasks.domain.usecase.GetTaskUseCase;
import com.hubspot.android.sales.tasks.domain.usecase.UpdateTaskStatusUseCase;
import com.hubspot.android.sales.tasks.ui.screens.details.mapper.DismissTaskBottomSheetEventMapper;
import com.hubspot.android.sales.tasks.ui.screens.details.mapper.OpenTaskRecordEventMapper;

import javax.inject.Provider;

/**
 * Does not implement Factory, because its get needs a runtime argument that no provider can
 * supply.
 */
public final class TaskDetailsViewModel_Factory {
  private final Provider<TaskDetailsFragment.TaskDetailsFragmentParams> paramsProvider;

  private final Provider<GetTaskUseCase> getTaskUseCaseProvider;

  private final Provider<UpdateTaskStatusUseCase> updateTaskStatusUseCaseProvider;

  private final Provider<TaskMapper> taskMapperProvider;

  private final Provider<TasksMonitor> monitorProvider;

  private final Provider<DismissTaskBottomSheetEventMapper> dismissEventMapperProvider;

  private final Provider<OpenTaskRecordEventMapper> openEventMapperProvider;

  public TaskDetailsViewModel_Factory(Provider<TaskDetailsFragment.TaskDetailsFragmentParams> paramsProvider,
      Provider<GetTaskUseCase> getTaskUseCaseProvider,
      Provider<UpdateTaskStatusUseCase> updateTaskStatusUseCaseProvider,
      Provider<TaskMapper> taskMapperProvider, Provider<TasksMonitor> monitorProvider,
      Provider<DismissTaskBottomSheetEventMapper> dismissEventMapperProvider,
      Provider<OpenTaskRecordEventMapper> openEventMapperProvider) {
    this.paramsProvider = paramsProvider;
    this.getTaskUseCaseProvider = getTaskUseCaseProvider;
    this.updateTaskStatusUseCaseProvider = updateTaskStatusUseCaseProvider;
    this.taskMapperProvider = taskMapperProvider;
    this.monitorProvider = monitorProvider;
    this.dismissEventMapperProvider = dismissEventMapperProvider;
    this.openEventMapperProvider = openEventMapperProvider;
  }

  /**
   * Every call makes a new view model and reads all seven providers again; the handle is passed
   * through unchanged, so each view model gets whatever handle its caller supplies.
   */
  public TaskDetailsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(paramsProvider.get(), getTaskUseCaseProvider.get(), updateTaskStatusUseCaseProvider.get(), taskMapperProvider.get(), monitorProvider.get(), dismissEventMapperProvider.get(), openEventMapperProvider.get(), savedStateHandle);
  }

  /**
   * Stores the providers without calling them, so resolving dependencies is left to each get.
   */
  public static TaskDetailsViewModel_Factory create(
      Provider<TaskDetailsFragment.TaskDetailsFragmentParams> paramsProvider,
      Provider<GetTaskUseCase> getTaskUseCaseProvider,
      Provider<UpdateTaskStatusUseCase> updateTaskStatusUseCaseProvider,
      Provider<TaskMapper> taskMapperProvider, Provider<TasksMonitor> monitorProvider,
      Provider<DismissTaskBottomSheetEventMapper> dismissEventMapperProvider,
      Provider<OpenTaskRecordEventMapper> openEventMapperProvider) {
    return new TaskDetailsViewModel_Factory(paramsProvider, getTaskUseCaseProvider, updateTaskStatusUseCaseProvider, taskMapperProvider, monitorProvider, dismissEventMapperProvider, openEventMapperProvider);
  }

  /**
   * Argument order mirrors the TaskDetailsViewModel constructor, with savedStateHandle last, so
   * any change to the parameters here must match that constructor.
   */
  public static TaskDetailsViewModel newInstance(TaskDetailsFragment.TaskDetailsFragmentParams params,
      GetTaskUseCase getTaskUseCase, UpdateTaskStatusUseCase updateTaskStatusUseCase,
      TaskMapper taskMapper, TasksMonitor monitor,
      DismissTaskBottomSheetEventMapper dismissEventMapper,
      OpenTaskRecordEventMapper openEventMapper, SavedStateHandle savedStateHandle) {
    return new TaskDetailsViewModel(params, getTaskUseCase, updateTaskStatusUseCase, taskMapper, monitor, dismissEventMapper, openEventMapper, savedStateHandle);
  }
}
