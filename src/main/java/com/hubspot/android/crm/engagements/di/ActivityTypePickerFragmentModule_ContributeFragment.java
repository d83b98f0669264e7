/*
 * Registers how ActivityTypePickerFragment gets its dependencies. The module declares a
 * fragment-scoped subcomponent that includes ActivityTypePickerViewModelModule, and binds that
 * subcomponent's factory into a map keyed by the fragment class. When the fragment is injected,
 * the map lookup yields this factory, which builds a subcomponent for that one fragment.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point for {@link ActivityTypePickerFragment} injection.
 */
@Module(
  subcomponents = {
    ActivityTypePickerFragmentModule_ContributeFragment.ActivityTypePickerFragmentSubcomponent.class
  }
)
public abstract class ActivityTypePickerFragmentModule_ContributeFragment {

  // Private because the class only carries annotations and an abstract binding, so nothing needs
  // an instance.
  private ActivityTypePickerFragmentModule_ContributeFragment() {}

  // @Binds needs no body: Dagger uses the given Factory itself as the map value under the
  // fragment's class key.
  @Binds
  @IntoMap
  @ClassKey(ActivityTypePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ActivityTypePickerFragmentSubcomponent.Factory factory
  );

  @FragmentScope
  @Subcomponent(
    modules = { ActivityTypePickerViewModelModule.class }
  )
  public interface ActivityTypePickerFragmentSubcomponent
    extends AndroidInjector<ActivityTypePickerFragment> {
    @Subcomponent.Factory
    interface Factory
      extends AndroidInjector.Factory<ActivityTypePickerFragment> {}
  }
}
