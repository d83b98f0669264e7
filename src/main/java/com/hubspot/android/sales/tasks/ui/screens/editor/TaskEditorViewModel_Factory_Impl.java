/*
 * Adapts TaskEditorViewModel_Factory to the view model's own Factory interface by turning
 * create(handle) into a delegate get(handle) call. It also wraps that adapter in a provider that
 * Dagger can inject.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaskEditorViewModel_Factory_Impl implements TaskEditorViewModel.Factory {
  private final TaskEditorViewModel_Factory delegateFactory;

  TaskEditorViewModel_Factory_Impl(TaskEditorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskEditorViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Each of the two static methods wraps one new adapter, and the returned provider gives back
   * that same adapter on every get. The two methods differ only in the provider type they return.
   */
  public static Provider<TaskEditorViewModel.Factory> create(TaskEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskEditorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TaskEditorViewModel.Factory> createFactoryProvider(
      TaskEditorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskEditorViewModel_Factory_Impl(delegateFactory));
  }
}
