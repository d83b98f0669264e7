/*
 * Registers the injector for TimelineFragment. The module declares a fragment-scoped subcomponent
 * and binds its factory into the class-keyed injector-factory map, so dagger.android can build a
 * subcomponent for each TimelineFragment it injects.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.timeline.list.TimelineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TimelineFragmentModule_ContributeFragment.TimelineFragmentSubcomponent.class
)
public abstract class TimelineFragmentModule_ContributeFragment {
  private TimelineFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Factory builder);

  /**
   * TimelineViewModelModule is installed only in this subcomponent, which scopes its bindings to
   * the fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = TimelineViewModelModule.class
  )
  public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFragment> {
    }
  }
}
