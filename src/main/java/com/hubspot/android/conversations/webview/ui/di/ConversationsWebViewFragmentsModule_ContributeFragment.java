/*
 * Registers how ConversationsWebViewFragment is injected. The abstract binding puts the fragment's
 * subcomponent factory into a map keyed by the fragment class. A dispatching injector reads that
 * map to pick the right factory when a fragment of that class asks to be injected.
 */
package com.hubspot.android.conversations.webview.ui.di;

import com.hubspot.android.conversations.webview.ui.ConversationsWebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationsWebViewFragmentsModule_ContributeFragment.ConversationsWebViewFragmentSubcomponent.class
)
public abstract class ConversationsWebViewFragmentsModule_ContributeFragment {
  /**
   * The module is read only for its annotations and is never instantiated.
   */
  private ConversationsWebViewFragmentsModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationsWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationsWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationsWebViewFragmentSubcomponent extends AndroidInjector<ConversationsWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationsWebViewFragment> {
    }
  }
}
