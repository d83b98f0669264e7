/*
 * Adapts TaskDetailsViewModel_Factory to the TaskDetailsViewModel.Factory interface, where create
 * forwards the SavedStateHandle to the delegate's get. The two static methods each wrap one new
 * adapter in an InstanceFactory, so the returned provider hands out that same adapter on every
 * get. One is typed as javax.inject.Provider and the other as Dagger's own Provider.
 */
package com.hubspot.android.sales.tasks.ui.screens.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaskDetailsViewModel_Factory_Impl implements TaskDetailsViewModel.Factory {
  private final TaskDetailsViewModel_Factory delegateFactory;

  TaskDetailsViewModel_Factory_Impl(TaskDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaskDetailsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<TaskDetailsViewModel.Factory> create(
      TaskDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TaskDetailsViewModel.Factory> createFactoryProvider(
      TaskDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaskDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
