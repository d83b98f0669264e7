/*
 * Connects PlayerFragment to member injection. It declares a subcomponent with FragmentScope and
 * no extra modules, and adds its factory to the class-keyed injector map. At injection time the
 * fragment's class selects this factory, which creates the subcomponent and injects the fragment
 * from bindings the parent supplies.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceFragmentModule_ContributePlayerFragment.PlayerFragmentSubcomponent.class
)
public abstract class ConversationIntelligenceFragmentModule_ContributePlayerFragment {
  private ConversationIntelligenceFragmentModule_ContributePlayerFragment() {
  }

  /**
   * Without this map entry, injecting a PlayerFragment finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it adds no bindings of its own beyond the fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerFragment> {
    }
  }
}
