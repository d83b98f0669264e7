/*
 * Registers a FragmentScope Dagger subcomponent for TaskDetailsFragment with dagger.android. The
 * subcomponent combines TaskDetailsFragmentParamsModule and TaskDetailsAssistedFactoryModule, so
 * bindings from both are visible when the fragment is injected. The binding below puts its Factory
 * in the injector map under the fragment's class.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskDetailsModule_ContributeTaskDetailsFragment.TaskDetailsFragmentSubcomponent.class)
public abstract class TaskDetailsModule_ContributeTaskDetailsFragment {
  private TaskDetailsModule_ContributeTaskDetailsFragment() {}

  /**
   * The ClassKey must be unique within the injector map; a second TaskDetailsFragment entry would
   * fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
        TaskDetailsFragmentParamsModule.class,
        TaskDetailsAssistedFactoryModule.class
      }
  )
  public interface TaskDetailsFragmentSubcomponent extends AndroidInjector<TaskDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskDetailsFragment> {}
  }
}
