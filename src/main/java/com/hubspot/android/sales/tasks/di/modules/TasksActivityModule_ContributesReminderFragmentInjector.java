/*
 * Registers ReminderFragment with Dagger-Android by binding its subcomponent's Factory into the
 * injector map under ReminderFragment.class. Each injected ReminderFragment gets a new
 * subcomponent built from that factory.
 */
package com.hubspot.android.sales.tasks.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.ReminderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TasksActivityModule_ContributesReminderFragmentInjector.ReminderFragmentSubcomponent.class
)
public abstract class TasksActivityModule_ContributesReminderFragmentInjector {
  private TasksActivityModule_ContributesReminderFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFragmentSubcomponent.Factory builder);

  /**
   * Only ReminderFragmentParamsModule contributes bindings here, and FragmentScope ties any scoped
   * bindings from it to the life of one fragment's subcomponent.
   */
  @FragmentScope
  @Subcomponent(modules = ReminderFragmentParamsModule.class)
  public interface ReminderFragmentSubcomponent extends AndroidInjector<ReminderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFragment> {}
  }
}
