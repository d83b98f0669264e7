/*
 * Registers CallOutcomeFragment with dagger-android's per-class injector map. The @Binds method
 * puts the subcomponent's Factory into that map under the fragment's class. An injector
 * dispatching on that class then creates a new FragmentScope subcomponent, built from
 * CallOutcomeViewModelModule, and uses it to inject the fragment.
 */
package com.hubspot.android.crm.calloutcome.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.crm.calloutcome.CallOutcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CallOutcomeFragmentModule_ContributeFragment.CallOutcomeFragmentSubcomponent.class
)
public abstract class CallOutcomeFragmentModule_ContributeFragment {
  private CallOutcomeFragmentModule_ContributeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CallOutcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallOutcomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {
      CallOutcomeViewModelModule.class
  })
  public interface CallOutcomeFragmentSubcomponent extends AndroidInjector<CallOutcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallOutcomeFragment> {
    }
  }
}
