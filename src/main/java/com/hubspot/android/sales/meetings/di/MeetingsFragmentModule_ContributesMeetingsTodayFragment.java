/*
 * Registers an injector factory for MeetingsTodayFragment in Dagger's class-keyed map of injector
 * factories. dagger.android looks it up by the fragment's class to inject the fragment through the
 * declared subcomponent. That subcomponent lists no modules, so it relies only on bindings visible
 * from its parent component.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.ui.today.MeetingsTodayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MeetingsFragmentModule_ContributesMeetingsTodayFragment.MeetingsTodayFragmentSubcomponent.class
)
public abstract class MeetingsFragmentModule_ContributesMeetingsTodayFragment {
  private MeetingsFragmentModule_ContributesMeetingsTodayFragment() {
  }

  /**
   * Binds the subcomponent's Factory into the map under MeetingsTodayFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingsTodayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeetingsTodayFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MeetingsTodayFragmentSubcomponent extends AndroidInjector<MeetingsTodayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingsTodayFragment> {
    }
  }
}
