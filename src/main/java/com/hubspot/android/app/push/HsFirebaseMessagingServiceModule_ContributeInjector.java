/*
 * Registers a Dagger subcomponent for HsFirebaseMessagingService so the service can be injected
 * through AndroidInjector. The binding puts the subcomponent's factory into a map keyed by the
 * service class, and the dispatching injector looks it up there when the service requests
 * injection.
 */
package com.hubspot.android.app.push;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = HsFirebaseMessagingServiceModule_ContributeInjector.HsFirebaseMessagingServiceSubcomponent.class
)
public abstract class HsFirebaseMessagingServiceModule_ContributeInjector {
  /**
   * The private constructor on this abstract module means it only carries bindings and is never
   * instantiated.
   */
  private HsFirebaseMessagingServiceModule_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(HsFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HsFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface HsFirebaseMessagingServiceSubcomponent extends AndroidInjector<HsFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HsFirebaseMessagingService> {}
  }
}
