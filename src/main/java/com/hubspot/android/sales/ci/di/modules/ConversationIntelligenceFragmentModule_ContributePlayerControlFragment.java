/*
 * Lets dagger.android inject PlayerControlFragment through a fragment-scoped subcomponent that
 * adds no modules of its own, so every dependency comes from the parent graph. The subcomponent's
 * factory is bound into the injector map under PlayerControlFragment.class, which is how the
 * fragment's class finds it at injection time.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.PlayerControlFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceFragmentModule_ContributePlayerControlFragment.PlayerControlFragmentSubcomponent.class
)
public abstract class ConversationIntelligenceFragmentModule_ContributePlayerControlFragment {
  private ConversationIntelligenceFragmentModule_ContributePlayerControlFragment() {
  }

  /**
   * Binds the concrete subcomponent factory to the wildcard factory type the map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerControlFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, a missing dependency has to be supplied by the parent component, not
   * here.
   */
  @FragmentScope
  @Subcomponent
  public interface PlayerControlFragmentSubcomponent extends AndroidInjector<PlayerControlFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerControlFragment> {
    }
  }
}
