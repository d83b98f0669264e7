/*
 * Registers how CallDetailsFragment gets injected. It declares a fragment-scoped subcomponent with
 * CallDetailsParamsModule installed, and places that subcomponent's factory into the injector map
 * under the fragment's class. When the fragment asks dagger.android to inject it, the lookup by
 * class yields this factory, which builds the subcomponent and injects the fragment's members.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceFragmentModule_ContributeCallDetailsFragment.CallDetailsFragmentSubcomponent.class
)
public abstract class ConversationIntelligenceFragmentModule_ContributeCallDetailsFragment {
  private ConversationIntelligenceFragmentModule_ContributeCallDetailsFragment() {
  }

  /**
   * Keyed by CallDetailsFragment.class; a second entry with the same key in the same map is a
   * duplicate binding error.
   */
  @Binds
  @IntoMap
  @ClassKey(CallDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings inside this subcomponent to a single fragment's injection.
   */
  @FragmentScope
  @Subcomponent(
      modules = CallDetailsParamsModule.class
  )
  public interface CallDetailsFragmentSubcomponent extends AndroidInjector<CallDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CallDetailsFragment> {
    }
  }
}
