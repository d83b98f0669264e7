/*
 * Registers an injector factory for MeetingDetailsFragment in Dagger's map of injector factories,
 * keyed by the fragment's class. dagger.android looks up that factory by class to inject the
 * fragment through a subcomponent. Because the subcomponent installs MeetingDetailsFragmentModule,
 * that module's bindings are available only while this fragment is being injected.
 */
package com.hubspot.android.sales.meetings.di;

import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MeetingsFragmentModule_ContributesMeetingDetailsFragment.MeetingDetailsFragmentSubcomponent.class
)
public abstract class MeetingsFragmentModule_ContributesMeetingDetailsFragment {
  /**
   * Private constructor: Dagger only reads the annotations and never creates this class.
   */
  private MeetingsFragmentModule_ContributesMeetingDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MeetingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeetingDetailsFragmentSubcomponent.Factory builder);

  /**
   * Lists MeetingDetailsFragmentModule so bindings such as the fragment params resolve inside this
   * subcomponent.
   */
  @Subcomponent(modules = {MeetingDetailsFragmentModule.class})
  public interface MeetingDetailsFragmentSubcomponent extends AndroidInjector<MeetingDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingDetailsFragment> {
    }
  }
}
