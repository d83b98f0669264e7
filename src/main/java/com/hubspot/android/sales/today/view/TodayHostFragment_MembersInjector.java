/*
 * Fills the injected fields of a TodayHostFragment from six Dagger providers. injectMembers first
 * sets the two inherited fields through the HsFragmentBase and HsFragment injectors: the
 * dispatching injector and the view model factory. It then assigns todayHost, navigator, monitor
 * and keyboardIntegration directly. Every provider is read once per injectMembers call, so the
 * instances a fragment gets depend on each binding's scope. The static inject methods write one
 * field each without checks and can be called on their own.
 */
package com.hubspot.android.sales.today.view;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration;
import com.hubspot.android.sales.today.TodayViewMonitor;
import com.hubspot.android.sales.today.TodayViewNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TodayHostFragment_MembersInjector implements MembersInjector<TodayHostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<TodayHostViewModel>> viewModelFactoryProvider;

  private final Provider<TodayHost> todayHostProvider;

  private final Provider<TodayViewNavigator> navigatorProvider;

  private final Provider<TodayViewMonitor> monitorProvider;

  private final Provider<KeyboardIntegration> keyboardIntegrationProvider;

  public TodayHostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TodayHostViewModel>> viewModelFactoryProvider,
      Provider<TodayHost> todayHostProvider, Provider<TodayViewNavigator> navigatorProvider,
      Provider<TodayViewMonitor> monitorProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.todayHostProvider = todayHostProvider;
    this.navigatorProvider = navigatorProvider;
    this.monitorProvider = monitorProvider;
    this.keyboardIntegrationProvider = keyboardIntegrationProvider;
  }

  public static MembersInjector<TodayHostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TodayHostViewModel>> viewModelFactoryProvider,
      Provider<TodayHost> todayHostProvider, Provider<TodayViewNavigator> navigatorProvider,
      Provider<TodayViewMonitor> monitorProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider) {
    return new TodayHostFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, todayHostProvider, navigatorProvider, monitorProvider, keyboardIntegrationProvider);
  }

  @Override
  public void injectMembers(TodayHostFragment instance) {
    // Base-class fields are set before the fragment's own, in class-hierarchy order, and every
    // provider's get() runs during this call.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTodayHost(instance, todayHostProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMonitor(instance, monitorProvider.get());
    injectKeyboardIntegration(instance, keyboardIntegrationProvider.get());
  }

  /**
   * The field is assigned directly from the same package, so it cannot be private in
   * TodayHostFragment, and a null argument is stored as is.
   */
  public static void injectTodayHost(TodayHostFragment instance, TodayHost todayHost) {
    instance.todayHost = todayHost;
  }

  public static void injectNavigator(TodayHostFragment instance, TodayViewNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMonitor(TodayHostFragment instance, TodayViewMonitor monitor) {
    instance.monitor = monitor;
  }

  public static void injectKeyboardIntegration(TodayHostFragment instance,
      KeyboardIntegration keyboardIntegration) {
    instance.keyboardIntegration = keyboardIntegration;
  }
}
