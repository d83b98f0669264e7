/*
 * Registers CallOutcomePickerFragment with dagger-android's per-class injector map. The @Binds
 * method stores the subcomponent's Factory under the picker fragment's class. Dispatching
 * injection for that class then creates a new FragmentScope subcomponent, built from
 * CallOutcomePickerViewModelModule, and uses it to inject the picker fragment's members.
 */
package com.hubspot.android.crm.calloutcome.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.calloutcome.picker.CallOutcomePickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallOutcomePickerFragmentModule_ContributeFragment.CallOutcomePickerFragmentSubcomponent.class
)
public abstract class CallOutcomePickerFragmentModule_ContributeFragment {
  private CallOutcomePickerFragmentModule_ContributeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CallOutcomePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallOutcomePickerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      CallOutcomePickerViewModelModule.class
  })
  public interface CallOutcomePickerFragmentSubcomponent extends AndroidInjector<CallOutcomePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallOutcomePickerFragment> {
    }
  }
}
