/*
 * Fills the injected fields of NotificationPreferencesFragment from three providers. injectMembers
 * sets the dispatching injector and the view model factory through the injectors of the fragment
 * base classes, then sets the fragment's own settingsMonitor field. Each value is fetched from its
 * provider at call time.
 */
package com.hubspot.android.app.settings.notifications;

import com.hubspot.android.app.monitoring.SettingsMonitor;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationPreferencesFragment_MembersInjector implements MembersInjector<NotificationPreferencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<NotificationPreferencesViewModel>> viewModelFactoryProvider;

  private final Provider<SettingsMonitor> settingsMonitorProvider;

  public NotificationPreferencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<NotificationPreferencesViewModel>> viewModelFactoryProvider,
      Provider<SettingsMonitor> settingsMonitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsMonitorProvider = settingsMonitorProvider;
  }

  public static MembersInjector<NotificationPreferencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<NotificationPreferencesViewModel>> viewModelFactoryProvider,
      Provider<SettingsMonitor> settingsMonitorProvider) {
    return new NotificationPreferencesFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, settingsMonitorProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesFragment instance) {
    // Base-class fields are set first, from HsFragmentBase to HsFragment, and the fragment's own
    // field comes last. Because each provider's get() runs here, a provider that creates new
    // objects supplies a new value on every injection. If a provider throws, the later fields stay
    // null.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsMonitor(instance, settingsMonitorProvider.get());
  }

  /**
   * Writes the field directly, so settingsMonitor must be non-private and visible in this package.
   * Being static, the method can be called by another injector, such as one for a subclass, to set
   * this field alone.
   */
  public static void injectSettingsMonitor(NotificationPreferencesFragment instance,
      SettingsMonitor settingsMonitor) {
    instance.settingsMonitor = settingsMonitor;
  }
}
