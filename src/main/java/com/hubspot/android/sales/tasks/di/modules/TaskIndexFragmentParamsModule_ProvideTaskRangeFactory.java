/*
 * Supplies the TaskSearchParam.Range that a TaskIndexFragment's object graph injects, by passing
 * the current fragment to TaskIndexFragmentParamsModule.provideTaskRange. get() resolves the
 * fragment from its Provider and hands it, with the module, to the static provideTaskRange, which
 * callers can also use directly. A null result from the module is rejected rather than injected.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam;
import com.hubspot.android.sales.tasks.ui.screens.list.index.TaskIndexFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskIndexFragmentParamsModule_ProvideTaskRangeFactory implements Factory<TaskSearchParam.Range> {
  private final TaskIndexFragmentParamsModule module;

  private final Provider<TaskIndexFragment> taskIndexFragmentProvider;

  public TaskIndexFragmentParamsModule_ProvideTaskRangeFactory(TaskIndexFragmentParamsModule module,
      Provider<TaskIndexFragment> taskIndexFragmentProvider) {
    this.module = module;
    this.taskIndexFragmentProvider = taskIndexFragmentProvider;
  }

  @Override
  public TaskSearchParam.Range get() {
    // Nothing is cached, so each get() fetches the fragment again and asks the module for a fresh
    // range.
    return provideTaskRange(module, taskIndexFragmentProvider.get());
  }

  public static TaskIndexFragmentParamsModule_ProvideTaskRangeFactory create(
      TaskIndexFragmentParamsModule module,
      Provider<TaskIndexFragment> taskIndexFragmentProvider) {
    return new TaskIndexFragmentParamsModule_ProvideTaskRangeFactory(module, taskIndexFragmentProvider);
  }

  public static TaskSearchParam.Range provideTaskRange(TaskIndexFragmentParamsModule instance,
      TaskIndexFragment taskIndexFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskRange(taskIndexFragment));
  }
}
