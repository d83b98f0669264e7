/*
 * Registers a Dagger-Android injector for TaskIndexFragment. The module declares a subcomponent
 * built from TaskIndexFragmentParamsModule and binds that subcomponent's Factory into the
 * AndroidInjector factory map keyed by TaskIndexFragment.class. Injecting a TaskIndexFragment
 * looks up this entry and creates a new subcomponent for that fragment instance, which has no
 * scope annotation.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.sales.tasks.ui.screens.list.index.TaskIndexFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskIndexModule_ContributesTaskIndexFragmentInjector.TaskIndexFragmentSubcomponent.class
)
public abstract class TaskIndexModule_ContributesTaskIndexFragmentInjector {
  private TaskIndexModule_ContributesTaskIndexFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskIndexFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskIndexFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TaskIndexFragmentParamsModule.class)
  public interface TaskIndexFragmentSubcomponent extends AndroidInjector<TaskIndexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskIndexFragment> {}
  }
}
