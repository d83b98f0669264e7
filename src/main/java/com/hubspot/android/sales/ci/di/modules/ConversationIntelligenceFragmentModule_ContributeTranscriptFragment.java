/*
 * Declares how TranscriptFragment is injected. A fragment-scoped subcomponent installs
 * TranscriptParamsModule, and its factory is bound into the injector map under
 * TranscriptFragment.class. When the fragment is injected, the map entry creates the subcomponent.
 * TranscriptParamsModule then derives TranscriptParams from that fragment, and the fragment's
 * members are filled from this graph and its parent.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceFragmentModule_ContributeTranscriptFragment.TranscriptFragmentSubcomponent.class
)
public abstract class ConversationIntelligenceFragmentModule_ContributeTranscriptFragment {
  private ConversationIntelligenceFragmentModule_ContributeTranscriptFragment() {
  }

  /**
   * Binding by class lets the fragment find this factory through its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(TranscriptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TranscriptFragmentSubcomponent.Factory builder);

  /**
   * TranscriptParamsModule needs the TranscriptFragment instance, which the AndroidInjector
   * factory makes available inside this subcomponent.
   */
  @FragmentScope
  @Subcomponent(
      modules = TranscriptParamsModule.class
  )
  public interface TranscriptFragmentSubcomponent extends AndroidInjector<TranscriptFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TranscriptFragment> {
    }
  }
}
