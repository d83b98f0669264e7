/*
 * Registers a FragmentScope Dagger subcomponent for TaskFollowUpRowFragment with dagger.android.
 * The subcomponent uses TaskFollowUpRowFragmentParamsModule to make the row fragment's params
 * injectable. Its Factory is bound into the injector map under the fragment's class key.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskDetailsModule_ContributesTaskFollowUpRowFragment.TaskFollowUpRowFragmentSubcomponent.class)
public abstract class TaskDetailsModule_ContributesTaskFollowUpRowFragment {
  private TaskDetailsModule_ContributesTaskFollowUpRowFragment() {}

  /**
   * Without this map entry, a TaskFollowUpRowFragment requesting injection would find no factory
   * for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskFollowUpRowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFollowUpRowFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TaskFollowUpRowFragmentParamsModule.class)
  public interface TaskFollowUpRowFragmentSubcomponent extends AndroidInjector<TaskFollowUpRowFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskFollowUpRowFragment> {}
  }
}
