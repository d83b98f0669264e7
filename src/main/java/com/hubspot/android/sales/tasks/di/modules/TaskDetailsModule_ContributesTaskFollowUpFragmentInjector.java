/*
 * Registers a FragmentScope Dagger subcomponent for TaskFollowUpFragment with dagger.android. The
 * subcomponent uses TaskFollowUpFragmentParamsModule, so the fragment's params are resolvable
 * during its injection. The binding places the subcomponent's Factory in the injector map keyed by
 * the fragment class.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.followup.card.TaskFollowUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskDetailsModule_ContributesTaskFollowUpFragmentInjector.TaskFollowUpFragmentSubcomponent.class)
public abstract class TaskDetailsModule_ContributesTaskFollowUpFragmentInjector {
  private TaskDetailsModule_ContributesTaskFollowUpFragmentInjector() {}

  /**
   * This map entry is what routes TaskFollowUpFragment's injection request to this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(TaskFollowUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFollowUpFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = TaskFollowUpFragmentParamsModule.class)
  public interface TaskFollowUpFragmentSubcomponent extends AndroidInjector<TaskFollowUpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskFollowUpFragment> {}
  }
}
