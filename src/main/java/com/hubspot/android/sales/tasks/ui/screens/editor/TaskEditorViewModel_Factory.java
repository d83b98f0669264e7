/*
 * Builds TaskEditorViewModel objects that need fifteen dependencies from Dagger plus one value
 * known only at creation time, the SavedStateHandle. The fifteen providers are captured once in
 * the constructor. Each get(savedStateHandle) call resolves every provider again and hands the
 * results, plus the handle, to newInstance, which calls the view-model constructor with positional
 * arguments. The class does not implement Dagger's argument-free Factory interface;
 * TaskEditorViewModel_Factory_Impl wraps it to expose the view model's own Factory type.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository;
import com.hubspot.android.sales.tasks.data.repository.TaskGatesRepository;
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper;
import com.hubspot.android.sales.tasks.domain.mapper.OwnerMapper;
import com.hubspot.android.sales.tasks.domain.mapper.TaskQueueViewMapper;
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorAssociationsInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorLoadInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSaveInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSnapshotInteractor;
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskTypeIdentifierInteractor;

import javax.inject.Provider;

/**
 * Holds no view-model state: its fields never change after construction, so one instance can serve
 * any number of get calls.
 */
public final class TaskEditorViewModel_Factory {
  private final Provider<TaskEditorDefaultInteractor> defaultsProvider;

  /**
   * Fragment parameters arrive through a provider like any other dependency, so the view model
   * receives whatever params the binding resolves to when get runs.
   */
  private final Provider<TaskEditorFragment.TaskEditorFragmentParams> paramsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<TaskQueueViewMapper> queueViewMapperProvider;

  private final Provider<TaskEditorLoadInteractor> loadInteractorProvider;

  private final Provider<TaskEditorSaveInteractor> saveInteractorProvider;

  private final Provider<AssociationMapper> associationMapperProvider;

  private final Provider<TaskEditorAssociationsInteractor> associationsInteractorProvider;

  private final Provider<TaskEditInteractor> editInteractorProvider;

  private final Provider<TasksMonitor> monitorProvider;

  private final Provider<TaskEditorSnapshotInteractor> snapshotInteractorProvider;

  private final Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider;

  private final Provider<OwnerMapper> ownerMapperProvider;

  private final Provider<TaskTypeIdentifierInteractor> taskTypeIdentifierProvider;

  /**
   * Last of the fifteen providers; its value becomes the fifteenth argument to newInstance, just
   * before the handle.
   */
  private final Provider<TaskGatesRepository> gatesProvider;

  public TaskEditorViewModel_Factory(Provider<TaskEditorDefaultInteractor> defaultsProvider,
      Provider<TaskEditorFragment.TaskEditorFragmentParams> paramsProvider,
      Provider<Session> sessionProvider, Provider<TaskQueueViewMapper> queueViewMapperProvider,
      Provider<TaskEditorLoadInteractor> loadInteractorProvider,
      Provider<TaskEditorSaveInteractor> saveInteractorProvider,
      Provider<AssociationMapper> associationMapperProvider,
      Provider<TaskEditorAssociationsInteractor> associationsInteractorProvider,
      Provider<TaskEditInteractor> editInteractorProvider, Provider<TasksMonitor> monitorProvider,
      Provider<TaskEditorSnapshotInteractor> snapshotInteractorProvider,
      Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider,
      Provider<OwnerMapper> ownerMapperProvider,
      Provider<TaskTypeIdentifierInteractor> taskTypeIdentifierProvider,
      Provider<TaskGatesRepository> gatesProvider) {
    // These are plain field stores with no null checks, so a null provider would only fail when
    // get calls it.
    this.defaultsProvider = defaultsProvider;
    this.paramsProvider = paramsProvider;
    this.sessionProvider = sessionProvider;
    this.queueViewMapperProvider = queueViewMapperProvider;
    this.loadInteractorProvider = loadInteractorProvider;
    this.saveInteractorProvider = saveInteractorProvider;
    this.associationMapperProvider = associationMapperProvider;
    this.associationsInteractorProvider = associationsInteractorProvider;
    this.editInteractorProvider = editInteractorProvider;
    this.monitorProvider = monitorProvider;
    this.snapshotInteractorProvider = snapshotInteractorProvider;
    this.taskTypesRepositoryProvider = taskTypesRepositoryProvider;
    this.ownerMapperProvider = ownerMapperProvider;
    this.taskTypeIdentifierProvider = taskTypeIdentifierProvider;
    this.gatesProvider = gatesProvider;
  }

  /**
   * Calls every provider's get() on each invocation, in constructor-parameter order. Two view
   * models built here share a dependency only if that dependency's binding returns the same object
   * each time. The handle is passed through untouched as the last argument.
   */
  public TaskEditorViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(defaultsProvider.get(), paramsProvider.get(), sessionProvider.get(), queueViewMapperProvider.get(), loadInteractorProvider.get(), saveInteractorProvider.get(), associationMapperProvider.get(), associationsInteractorProvider.get(), editInteractorProvider.get(), monitorProvider.get(), snapshotInteractorProvider.get(), taskTypesRepositoryProvider.get(), ownerMapperProvider.get(), taskTypeIdentifierProvider.get(), gatesProvider.get(), savedStateHandle);
  }

  /**
   * Static entry point that forwards to the constructor and keeps no cache, so each call yields a
   * separate factory wrapping the same providers.
   */
  public static TaskEditorViewModel_Factory create(
      Provider<TaskEditorDefaultInteractor> defaultsProvider,
      Provider<TaskEditorFragment.TaskEditorFragmentParams> paramsProvider,
      Provider<Session> sessionProvider, Provider<TaskQueueViewMapper> queueViewMapperProvider,
      Provider<TaskEditorLoadInteractor> loadInteractorProvider,
      Provider<TaskEditorSaveInteractor> saveInteractorProvider,
      Provider<AssociationMapper> associationMapperProvider,
      Provider<TaskEditorAssociationsInteractor> associationsInteractorProvider,
      Provider<TaskEditInteractor> editInteractorProvider, Provider<TasksMonitor> monitorProvider,
      Provider<TaskEditorSnapshotInteractor> snapshotInteractorProvider,
      Provider<SupportedTaskTypesRepository> taskTypesRepositoryProvider,
      Provider<OwnerMapper> ownerMapperProvider,
      Provider<TaskTypeIdentifierInteractor> taskTypeIdentifierProvider,
      Provider<TaskGatesRepository> gatesProvider) {
    return new TaskEditorViewModel_Factory(defaultsProvider, paramsProvider, sessionProvider, queueViewMapperProvider, loadInteractorProvider, saveInteractorProvider, associationMapperProvider, associationsInteractorProvider, editInteractorProvider, monitorProvider, snapshotInteractorProvider, taskTypesRepositoryProvider, ownerMapperProvider, taskTypeIdentifierProvider, gatesProvider);
  }

  /**
   * Public and static, so a caller can build the view model directly by supplying all sixteen
   * arguments by hand, without any providers.
   */
  public static TaskEditorViewModel newInstance(TaskEditorDefaultInteractor defaults,
      TaskEditorFragment.TaskEditorFragmentParams params, Session session,
      TaskQueueViewMapper queueViewMapper, TaskEditorLoadInteractor loadInteractor,
      TaskEditorSaveInteractor saveInteractor, AssociationMapper associationMapper,
      TaskEditorAssociationsInteractor associationsInteractor, TaskEditInteractor editInteractor,
      TasksMonitor monitor, TaskEditorSnapshotInteractor snapshotInteractor,
      SupportedTaskTypesRepository taskTypesRepository, OwnerMapper ownerMapper,
      TaskTypeIdentifierInteractor taskTypeIdentifier, TaskGatesRepository gates,
      SavedStateHandle savedStateHandle) {
    // Arguments are positional: if TaskEditorViewModel's constructor reorders or adds parameters,
    // this call, get, and both parameter lists above must change together.
    return new TaskEditorViewModel(defaults, params, session, queueViewMapper, loadInteractor, saveInteractor, associationMapper, associationsInteractor, editInteractor, monitor, snapshotInteractor, taskTypesRepository, ownerMapper, taskTypeIdentifier, gates, savedStateHandle);
  }
}
