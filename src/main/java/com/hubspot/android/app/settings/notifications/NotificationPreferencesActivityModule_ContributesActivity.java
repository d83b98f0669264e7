/*
 * Registers an Android injector for NotificationPreferencesActivity. The module declares a
 * subcomponent scoped to that activity and binds the subcomponent's factory into Dagger's
 * class-keyed multibinding map. A DispatchingAndroidInjector looks up the factory there by the
 * activity's class when the activity asks to be injected. The subcomponent includes
 * NotificationPreferencesFragmentModule, so the fragment bindings sit under the activity's scope.
 */
package com.hubspot.android.app.settings.notifications;

import com.hubspot.android.architecture.di.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationPreferencesActivityModule_ContributesActivity.NotificationPreferencesActivitySubcomponent.class
)
public abstract class NotificationPreferencesActivityModule_ContributesActivity {
  private NotificationPreferencesActivityModule_ContributesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationPreferencesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationPreferencesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = NotificationPreferencesFragmentModule.class)
  @ActivityScope
  public interface NotificationPreferencesActivitySubcomponent extends AndroidInjector<NotificationPreferencesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationPreferencesActivity> {
    }
  }
}
