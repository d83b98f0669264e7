/*
 * Registers a fragment-scoped Dagger subcomponent for MeetingsLinkFragment in the class-keyed
 * AndroidInjector factory map. Injecting that fragment resolves this factory through its class.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.email.ui.meetingslink.MeetingsLinkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailFragmentsModule_ContributesMeetingsLinkFragment.MeetingsLinkFragmentSubcomponent.class
)
public abstract class EmailFragmentsModule_ContributesMeetingsLinkFragment {
  private EmailFragmentsModule_ContributesMeetingsLinkFragment() {}

  /**
   * Places this factory in the map under the MeetingsLinkFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(MeetingsLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeetingsLinkFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the fragment can receive only bindings from the enclosing component.
   */
  @FragmentScope
  @Subcomponent
  public interface MeetingsLinkFragmentSubcomponent extends AndroidInjector<MeetingsLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeetingsLinkFragment> {}
  }
}
