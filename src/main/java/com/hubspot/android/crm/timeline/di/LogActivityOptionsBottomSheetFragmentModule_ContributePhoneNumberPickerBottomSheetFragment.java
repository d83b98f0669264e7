/*
 * Registers a Dagger Android injector for LogActivityOptionsBottomSheetFragment. The module
 * declares a fragment-scoped subcomponent and binds that subcomponent's factory into the map of
 * injector factories keyed by the fragment's class. dagger.android looks up that factory by class
 * to create a subcomponent that injects each fragment instance.
 */
package com.hubspot.android.crm.timeline.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.timeline.list.LogActivityOptionsBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LogActivityOptionsBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment.LogActivityOptionsBottomSheetFragmentSubcomponent.class
)
public abstract class LogActivityOptionsBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * carries annotations.
   */
  private LogActivityOptionsBottomSheetFragmentModule_ContributePhoneNumberPickerBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LogActivityOptionsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogActivityOptionsBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs no extra modules, so the fragment gets only the bindings it
   * inherits from the parent plus its own instance.
   */
  @FragmentScope
  @Subcomponent
  public interface LogActivityOptionsBottomSheetFragmentSubcomponent extends AndroidInjector<LogActivityOptionsBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogActivityOptionsBottomSheetFragment> {
    }
  }
}
