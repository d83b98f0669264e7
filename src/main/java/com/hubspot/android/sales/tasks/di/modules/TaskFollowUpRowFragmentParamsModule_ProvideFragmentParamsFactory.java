/*
 * Supplies TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams to Dagger by handing the row
 * fragment from fragmentProvider to TaskFollowUpRowFragmentParamsModule.provideFragmentParams.
 * Dagger calls get, which delegates to the static provideFragmentParams; create is how the factory
 * is built. A null from the module is refused with a NullPointerException rather than injected
 * into the fragment.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFollowUpRowFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams> {
  private final TaskFollowUpRowFragmentParamsModule module;

  private final Provider<TaskFollowUpRowFragment> fragmentProvider;

  public TaskFollowUpRowFragmentParamsModule_ProvideFragmentParamsFactory(
      TaskFollowUpRowFragmentParamsModule module,
      Provider<TaskFollowUpRowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams get() {
    // The provider and module are consulted on every call, so results are not shared between
    // calls.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static TaskFollowUpRowFragmentParamsModule_ProvideFragmentParamsFactory create(
      TaskFollowUpRowFragmentParamsModule module,
      Provider<TaskFollowUpRowFragment> fragmentProvider) {
    return new TaskFollowUpRowFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams provideFragmentParams(
      TaskFollowUpRowFragmentParamsModule instance, TaskFollowUpRowFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
