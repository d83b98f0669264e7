/*
 * Registers an injector factory for MeetingsListFragment in Dagger's class-keyed map of injector
 * factories. dagger.android finds it by the fragment's class and injects the fragment through the
 * declared subcomponent. The subcomponent installs no modules of its own, so it uses only bindings
 * visible from its parent component.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.ui.list.MeetingsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MeetingsFragmentModule_ContributesMeetingsListFragment.MeetingsListFragmentSubcomponent.class
)
public abstract class MeetingsFragmentModule_ContributesMeetingsListFragment {
  private MeetingsFragmentModule_ContributesMeetingsListFragment() {
  }

  /**
   * Binds the subcomponent's Factory into the map under MeetingsListFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeetingsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MeetingsListFragmentSubcomponent extends AndroidInjector<MeetingsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingsListFragment> {
    }
  }
}
