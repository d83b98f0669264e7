/*
 * Registers TaskTodayFragment with Dagger-Android by binding its subcomponent's Factory into the
 * injector map under TaskTodayFragment.class. The subcomponent lists no modules and no scope, so a
 * fragment injected through it draws only on bindings its parent graph exposes, and each injection
 * builds a new subcomponent.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.today.TaskTodayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TasksHomeFragmentModule_ContributeTaskTodayFragment.TaskTodayFragmentSubcomponent.class
)
public abstract class TasksHomeFragmentModule_ContributeTaskTodayFragment {
  private TasksHomeFragmentModule_ContributeTaskTodayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskTodayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskTodayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskTodayFragmentSubcomponent extends AndroidInjector<TaskTodayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskTodayFragment> {}
  }
}
