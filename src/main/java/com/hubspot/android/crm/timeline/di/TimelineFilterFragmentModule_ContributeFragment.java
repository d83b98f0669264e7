/*
 * Registers the injector for TimelineFilterFragment. It declares a fragment-scoped subcomponent
 * and binds that subcomponent's factory into the class-keyed map of injector factories, where
 * dagger.android finds it when the fragment is injected.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TimelineFilterFragmentModule_ContributeFragment.TimelineFilterFragmentSubcomponent.class
)
public abstract class TimelineFilterFragmentModule_ContributeFragment {
  private TimelineFilterFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFilterFragmentSubcomponent.Factory builder);

  /**
   * Installing TimelineFilterViewModelModule here makes its bindings available only inside this
   * fragment's scope.
   */
  @FragmentScope
  @Subcomponent(
      modules = TimelineFilterViewModelModule.class
  )
  public interface TimelineFilterFragmentSubcomponent extends AndroidInjector<TimelineFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFilterFragment> {
    }
  }
}
