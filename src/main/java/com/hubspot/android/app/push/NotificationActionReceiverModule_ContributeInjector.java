/*
 * Registers a Dagger subcomponent for NotificationActionReceiver so the receiver can be injected
 * through AndroidInjector. The binding puts the subcomponent's factory into a map keyed by the
 * receiver class, and the dispatching injector looks it up there.
 */
package com.hubspot.android.app.push;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NotificationActionReceiverModule_ContributeInjector.NotificationActionReceiverSubcomponent.class
)
public abstract class NotificationActionReceiverModule_ContributeInjector {
  /**
   * The private constructor on this abstract module means it only carries bindings and is never
   * instantiated.
   */
  private NotificationActionReceiverModule_ContributeInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationActionReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationActionReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationActionReceiverSubcomponent extends AndroidInjector<NotificationActionReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActionReceiver> {}
  }
}
