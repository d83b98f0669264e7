/*
 * Registers injection for MeetingOutcomePickerFragment. It declares a fragment-scoped subcomponent
 * built with MeetingOutcomePickerViewModelModule, and puts that subcomponent's factory into a map
 * keyed by the fragment class. When the fragment is injected, the factory found under its class
 * builds a subcomponent that supplies that fragment's dependencies.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.engagements.create.outcome.MeetingOutcomePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point for {@link MeetingOutcomePickerFragment} injection.
 */
@Module(
  subcomponents = {
    MeetingOutcomePickerFragmentModule_ContributeFragment.MeetingOutcomePickerFragmentSubcomponent.class
  }
)
public abstract class MeetingOutcomePickerFragmentModule_ContributeFragment {

  // Private because nothing instantiates the module; only its annotations and abstract binding are
  // read.
  private MeetingOutcomePickerFragmentModule_ContributeFragment() {}

  // The class key ties MeetingOutcomePickerFragment to this factory in the injector map, and the
  // factory itself is the stored value.
  @Binds
  @IntoMap
  @ClassKey(MeetingOutcomePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    MeetingOutcomePickerFragmentSubcomponent.Factory factory
  );

  @FragmentScope
  @Subcomponent(modules = MeetingOutcomePickerViewModelModule.class)
  public interface MeetingOutcomePickerFragmentSubcomponent
    extends AndroidInjector<MeetingOutcomePickerFragment> {
    @Subcomponent.Factory
    interface Factory
      extends AndroidInjector.Factory<MeetingOutcomePickerFragment> {}
  }
}
