/*
 * Contributes an injector for InstallReceiver to dagger.android. It declares a subcomponent for
 * the receiver and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.hubspot.android.app.install;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InstallReceiverModule_ContributeInstallReceiverInjector.InstallReceiverSubcomponent.class)
public abstract class InstallReceiverModule_ContributeInstallReceiverInjector {


  @Subcomponent
  public interface InstallReceiverSubcomponent extends AndroidInjector<InstallReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallReceiver> {
    }
  }

  private InstallReceiverModule_ContributeInstallReceiverInjector() {
  }

  /**
   * The key InstallReceiver.class is how the dispatching injector finds this factory. A second
   * binding under the same key would fail the graph.
   */
  @Binds
  @ClassKey(InstallReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstallReceiverSubcomponent.Factory factory);
}
