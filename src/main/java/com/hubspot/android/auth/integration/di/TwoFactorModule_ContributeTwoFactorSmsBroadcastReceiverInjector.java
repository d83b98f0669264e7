/*
 * Declares a Dagger module that registers a subcomponent able to inject
 * TwoFactorSmsBroadcastReceiver objects. The binding puts the subcomponent's factory into a map
 * keyed by the receiver class. dagger.android uses that map to find the matching injector factory
 * when such a receiver is injected.
 */
package com.hubspot.android.auth.integration.di;

import com.hubspot.android.auth.receiver.TwoFactorSmsBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = TwoFactorModule_ContributeTwoFactorSmsBroadcastReceiverInjector.TwoFactorSmsBroadcastReceiverSubcomponent.class
)
public abstract class TwoFactorModule_ContributeTwoFactorSmsBroadcastReceiverInjector {
  /**
   * The private constructor and the abstract class mean this type only carries binding
   * declarations and is never instantiated.
   */
  private TwoFactorModule_ContributeTwoFactorSmsBroadcastReceiverInjector() {}

  /**
   * Maps the receiver class key to the subcomponent Factory. Dagger rejects a second binding into
   * this map under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoFactorSmsBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorSmsBroadcastReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface TwoFactorSmsBroadcastReceiverSubcomponent extends AndroidInjector<TwoFactorSmsBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorSmsBroadcastReceiver> {}
  }
}
