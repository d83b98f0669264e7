/*
 * Supplies TaskFollowUpFragment.TaskFollowUpFragmentParams to Dagger by passing the fragment from
 * fragmentProvider to TaskFollowUpFragmentParamsModule.provideFragmentParams. get is the path
 * Dagger uses; create builds the factory, and the static provideFragmentParams lets a caller
 * supply both inputs directly. If the module returns null, a NullPointerException is thrown so
 * that no null reaches the fragment.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.followup.card.TaskFollowUpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFollowUpFragmentParamsModule_ProvideFragmentParamsFactory implements Factory<TaskFollowUpFragment.TaskFollowUpFragmentParams> {
  private final TaskFollowUpFragmentParamsModule module;

  private final Provider<TaskFollowUpFragment> fragmentProvider;

  public TaskFollowUpFragmentParamsModule_ProvideFragmentParamsFactory(
      TaskFollowUpFragmentParamsModule module,
      Provider<TaskFollowUpFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskFollowUpFragment.TaskFollowUpFragmentParams get() {
    // Each call fetches the fragment and asks the module again, with no stored result.
    return provideFragmentParams(module, fragmentProvider.get());
  }

  public static TaskFollowUpFragmentParamsModule_ProvideFragmentParamsFactory create(
      TaskFollowUpFragmentParamsModule module,
      Provider<TaskFollowUpFragment> fragmentProvider) {
    return new TaskFollowUpFragmentParamsModule_ProvideFragmentParamsFactory(module, fragmentProvider);
  }

  public static TaskFollowUpFragment.TaskFollowUpFragmentParams provideFragmentParams(
      TaskFollowUpFragmentParamsModule instance, TaskFollowUpFragment instance1) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentParams(instance1));
  }
}
