/*
 * Lets TaskEditorFragment be injected through Dagger-Android: its subcomponent's Factory is bound
 * into the injector map keyed by TaskEditorFragment.class. Each injection looks up that key and
 * creates a new subcomponent for the fragment instance.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TasksActivityModule_ContributesTaskEditorFragmentInjector.TaskEditorFragmentSubcomponent.class
)
public abstract class TasksActivityModule_ContributesTaskEditorFragmentInjector {
  private TasksActivityModule_ContributesTaskEditorFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskEditorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskEditorFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent unites EditorFragmentParamsModule with TaskEditorAssistedFactoryModule. Under
   * FragmentScope, scoped bindings are shared only inside one editor fragment's graph. Removing
   * either module drops its bindings from the editor's graph.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      EditorFragmentParamsModule.class,
      TaskEditorAssistedFactoryModule.class
    }
  )
  public interface TaskEditorFragmentSubcomponent extends AndroidInjector<TaskEditorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskEditorFragment> {}
  }
}
