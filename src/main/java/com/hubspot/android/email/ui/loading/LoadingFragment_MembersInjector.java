/*
 * Fills the four injected members of a LoadingFragment. Providers for the Android injector, the
 * LoadingViewModel factory, the email navigator and the email monitor are stored once and read on
 * every injectMembers call. Injection follows the class hierarchy: the HsFragmentBase injector
 * sets the dispatching injector, the HsFragment injector sets the view-model factory, and this
 * class then assigns the navigator and monitor through its own static helpers. Those helpers write
 * the fields directly, so the fields must stay non-private.
 */
package com.hubspot.android.email.ui.loading;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.email.EmailNavigator;
import com.hubspot.android.email.monitor.EmailMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<LoadingViewModel>> viewModelFactoryProvider;

  private final Provider<EmailNavigator> emailNavigatorProvider;

  private final Provider<EmailMonitor> emailMonitorProvider;

  public LoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoadingViewModel>> viewModelFactoryProvider,
      Provider<EmailNavigator> emailNavigatorProvider, Provider<EmailMonitor> emailMonitorProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.emailNavigatorProvider = emailNavigatorProvider;
    this.emailMonitorProvider = emailMonitorProvider;
  }

  public static MembersInjector<LoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<LoadingViewModel>> viewModelFactoryProvider,
      Provider<EmailNavigator> emailNavigatorProvider, Provider<EmailMonitor> emailMonitorProvider) {
    return new LoadingFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, emailNavigatorProvider, emailMonitorProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // Each provider is read exactly once per call. If a get() throws, the exception propagates and
    // every field after that step is left unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The navigator and monitor are set independently of each other, so their relative order
    // matters only if a provider has side effects.
    injectEmailNavigator(instance, emailNavigatorProvider.get());
    injectEmailMonitor(instance, emailMonitorProvider.get());
  }

  public static void injectEmailNavigator(LoadingFragment instance, EmailNavigator emailNavigator) {
    instance.emailNavigator = emailNavigator;
  }

  public static void injectEmailMonitor(LoadingFragment instance, EmailMonitor emailMonitor) {
    instance.emailMonitor = emailMonitor;
  }
}
