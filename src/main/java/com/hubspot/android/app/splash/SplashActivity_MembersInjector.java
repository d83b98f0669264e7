/*
 * Fills SplashActivity's injected fields from five providers. injectMembers first sets the
 * dispatching injector and the SplashViewModel factory through HsActivity_MembersInjector. It then
 * sets the activity's own intent handler factory, session manager and auth integration fields.
 * Each value is taken from its provider at that moment, so the provider's scoping decides whether
 * instances are shared.
 */
package com.hubspot.android.app.splash;

import com.hubspot.android.app.push.processIntent.NotificationIntentHandlerFactory;
import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.integration.AuthIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<SplashViewModel>> viewModelFactoryProvider;

  private final Provider<NotificationIntentHandlerFactory> intentHandlerFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SplashViewModel>> viewModelFactoryProvider,
      Provider<NotificationIntentHandlerFactory> intentHandlerFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.intentHandlerFactoryProvider = intentHandlerFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authIntegrationProvider = authIntegrationProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SplashViewModel>> viewModelFactoryProvider,
      Provider<NotificationIntentHandlerFactory> intentHandlerFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    return new SplashActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, intentHandlerFactoryProvider, sessionManagerProvider, authIntegrationProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are set first through HsActivity_MembersInjector, then the three fields
    // declared for SplashActivity. A provider that throws stops injection partway and leaves the
    // later fields null.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIntentHandlerFactory(instance, intentHandlerFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAuthIntegration(instance, authIntegrationProvider.get());
  }

  /**
   * Each of the three static setters writes one field directly, so those fields must be visible in
   * this package. Because the setters are static, an injector for a subclass of SplashActivity can
   * reuse them.
   */
  public static void injectIntentHandlerFactory(SplashActivity instance,
      NotificationIntentHandlerFactory intentHandlerFactory) {
    instance.intentHandlerFactory = intentHandlerFactory;
  }

  public static void injectSessionManager(SplashActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAuthIntegration(SplashActivity instance,
      AuthIntegration authIntegration) {
    instance.authIntegration = authIntegration;
  }
}
