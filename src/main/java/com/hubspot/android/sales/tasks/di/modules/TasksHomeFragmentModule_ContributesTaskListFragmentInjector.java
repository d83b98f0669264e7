/*
 * Makes TaskListFragment injectable through Dagger-Android by binding its subcomponent's Factory
 * into the injector map keyed by TaskListFragment.class. Injecting a TaskListFragment looks up
 * that key and creates a new subcomponent for the instance.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.list.main.TaskListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TasksHomeFragmentModule_ContributesTaskListFragmentInjector.TaskListFragmentSubcomponent.class
)
public abstract class TasksHomeFragmentModule_ContributesTaskListFragmentInjector {
  private TasksHomeFragmentModule_ContributesTaskListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListFragmentSubcomponent.Factory builder);

  /**
   * TaskIndexModule supplies this graph's bindings, and FragmentScope confines any scoped ones to
   * a single list fragment's subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = TaskIndexModule.class)
  public interface TaskListFragmentSubcomponent extends AndroidInjector<TaskListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListFragment> {}
  }
}
