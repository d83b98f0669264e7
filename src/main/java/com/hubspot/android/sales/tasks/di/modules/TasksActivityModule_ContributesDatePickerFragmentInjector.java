/*
 * Hooks DueDateFragment into Dagger-Android injection by binding its subcomponent's Factory into
 * the injector map under DueDateFragment.class. Injecting a DueDateFragment looks up this key and
 * builds a new subcomponent for that instance.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TasksActivityModule_ContributesDatePickerFragmentInjector.DueDateFragmentSubcomponent.class
)
public abstract class TasksActivityModule_ContributesDatePickerFragmentInjector {
  private TasksActivityModule_ContributesDatePickerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DueDateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DueDateFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope lets scoped bindings from the params and assisted-factory modules be shared
   * within one fragment's subcomponent. Both modules must be listed here, or their bindings are
   * missing from this graph.
   */
  @FragmentScope
  @Subcomponent(
    modules = {
      DueDateFragmentParamsModule.class,
      DueDateAssistedFactoryModule.class
    }
  )
  public interface DueDateFragmentSubcomponent extends AndroidInjector<DueDateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DueDateFragment> {}
  }
}
