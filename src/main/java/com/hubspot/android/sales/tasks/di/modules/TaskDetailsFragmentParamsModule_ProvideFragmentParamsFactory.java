/*
 * Supplies TaskDetailsFragment.TaskDetailsFragmentParams to Dagger within the task details
 * subcomponent. It passes the fragment from fragmentProvider to
 * TaskDetailsFragmentParamsModule.provideFragmentParams. get and create serve the graph, and the
 * static provideFragmentParams lets callers pass the module and fragment explicitly. A null from
 * the module ends in a NullPointerException rather than a null dependency.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskDetailsFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<TaskDetailsFragment.TaskDetailsFragmentParams> {
  private final TaskDetailsFragmentParamsModule module;

  private final Provider<TaskDetailsFragment> fragmentProvider;

  public TaskDetailsFragmentParamsModule_ProvideFragmentParamsFactory(
      TaskDetailsFragmentParamsModule module, Provider<TaskDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskDetailsFragment.TaskDetailsFragmentParams get() {
    // No caching happens here; every call goes back to the provider and the module.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static TaskDetailsFragmentParamsModule_ProvideFragmentParamsFactory create(
      TaskDetailsFragmentParamsModule module, Provider<TaskDetailsFragment> fragmentProvider) {
    return new TaskDetailsFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static TaskDetailsFragment.TaskDetailsFragmentParams provideFragmentParams(
      TaskDetailsFragmentParamsModule instance, TaskDetailsFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
