/*
 * Wires CallListFragment into dagger.android member injection. The module declares a
 * fragment-scoped subcomponent that installs CallListFragmentAssistedFactoryModule, and binds that
 * subcomponent's factory into the class-keyed injector map. Injecting a CallListFragment looks up
 * its class in that map, creates the subcomponent, and fills the fragment's injected members.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.ci.ui.calllist.CallListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceFragmentModule_ContributeCallListFragmentFragment.CallListFragmentSubcomponent.class
)
public abstract class ConversationIntelligenceFragmentModule_ContributeCallListFragmentFragment {
  private ConversationIntelligenceFragmentModule_ContributeCallListFragmentFragment() {
  }

  /**
   * Entries are found by the fragment's class, so this factory serves CallListFragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(CallListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallListFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CallListFragmentAssistedFactoryModule live only inside this subcomponent, not in
   * the parent graph.
   */
  @FragmentScope
  @Subcomponent(
      modules = CallListFragmentAssistedFactoryModule.class
  )
  public interface CallListFragmentSubcomponent extends AndroidInjector<CallListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallListFragment> {
    }
  }
}
