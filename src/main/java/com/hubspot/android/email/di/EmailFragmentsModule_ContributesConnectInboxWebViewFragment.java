/*
 * Registers a fragment-scoped Dagger subcomponent for ConnectInboxWebViewFragment in the
 * class-keyed AndroidInjector factory map. Injecting that fragment looks up its class to find this
 * factory.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.architecture.di.FragmentScope;
import com.hubspot.android.email.ui.connectinbox.ConnectInboxWebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EmailFragmentsModule_ContributesConnectInboxWebViewFragment.ConnectInboxWebViewFragmentSubcomponent.class
)
public abstract class EmailFragmentsModule_ContributesConnectInboxWebViewFragment {
  private EmailFragmentsModule_ContributesConnectInboxWebViewFragment() {}

  /**
   * Binds the factory under the ConnectInboxWebViewFragment class key. Dagger rejects a duplicate
   * key for the same class when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectInboxWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectInboxWebViewFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so injection draws only on bindings visible from the enclosing
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface ConnectInboxWebViewFragmentSubcomponent extends AndroidInjector<ConnectInboxWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectInboxWebViewFragment> {}
  }
}
