/*
 * Registers an Android injector for NotificationPreferencesFragment: a FragmentScope subcomponent
 * with no extra modules, whose factory is bound into the class-keyed multibinding map under
 * NotificationPreferencesFragment.class. A DispatchingAndroidInjector uses that key to find the
 * factory and inject the fragment. Objects bound with FragmentScope live as long as that
 * subcomponent.
 */
package com.hubspot.android.app.settings.notifications;

import com.hubspot.android.architecture.di.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationPreferencesFragmentModule_ContributeFragment.NotificationPreferencesFragmentSubcomponent.class
)
public abstract class NotificationPreferencesFragmentModule_ContributeFragment {
  private NotificationPreferencesFragmentModule_ContributeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationPreferencesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NotificationPreferencesFragmentSubcomponent extends AndroidInjector<NotificationPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationPreferencesFragment> {
    }
  }
}
