/*
 * Registers member injection for PlayerNotificationService. It declares a subcomponent for that
 * service and binds its factory into the class-keyed injector map. Unlike the fragment
 * subcomponents, it carries no scope annotation and no modules, so no scoped bindings can live
 * inside it and every dependency comes from the parent.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ConversationIntelligenceServiceModule_ContributePlayerNotificationService.PlayerNotificationServiceSubcomponent.class
)
public abstract class ConversationIntelligenceServiceModule_ContributePlayerNotificationService {
  private ConversationIntelligenceServiceModule_ContributePlayerNotificationService() {
  }

  /**
   * The service's class picks this factory out of the map when the service is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerNotificationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerNotificationServiceSubcomponent extends AndroidInjector<PlayerNotificationService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerNotificationService> {
    }
  }
}
