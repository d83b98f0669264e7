/*
 * Fills the injectable fields of a SettingsFragment that already exists, using seventeen
 * providers. The constructor or create only stores the providers. injectMembers then takes one
 * value from each provider, in a fixed order. The first two values go through the base classes'
 * injectors (HsFragmentBase_MembersInjector and HsFragment_MembersInjector). The other fifteen go
 * through this class's static inject methods, and each of those makes one direct field assignment
 * on the fragment.
 */
package com.hubspot.android.app.settings.home;

import com.hubspot.android.app.monitoring.SettingsMonitor;
import com.hubspot.android.app.push.DeviceRegistrationManager;
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository;
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration;
import com.hubspot.android.network.environment.EnvironmentRepository;
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor;
import com.hubspot.android.sales.callerid.integration.CallerIdIntegration;
import com.hubspot.android.sales.keyboard.KeyboardInterface;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;
import com.hubspot.android.suggestimprovement.integration.SuggestImprovementFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * This provider feeds the HsFragmentBase part of the fragment. HsFragmentBase_MembersInjector
   * writes its value, so this class has no setter of its own for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * The factory's type is tied to SettingsViewModel. HsFragment_MembersInjector writes it, not a
   * setter in this class.
   */
  private final Provider<SpecificViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  private final Provider<SettingsMonitor> settingsMonitorProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<ConversationsIntegration> conversationsIntegrationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<CallerIdInteractor> callerIdInteractorProvider;

  private final Provider<CallerIdIntegration> callerIdIntegrationProvider;

  /**
   * Whatever this provider returns is stored as the fragment's versionItem. If the provider is
   * backed by VersionItemViewHolder_Factory, each injection builds a new holder, and that holder
   * has its own EasterEggView.
   */
  private final Provider<VersionItemViewHolder> versionItemProvider;

  private final Provider<KeyboardInterface> keyboardInterfaceProvider;

  private final Provider<SuggestImprovementFeature> suggestImprovementFeatureProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SettingsViewModel>> viewModelFactoryProvider,
      Provider<SettingsMonitor> settingsMonitorProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider,
      Provider<CallerIdIntegration> callerIdIntegrationProvider,
      Provider<VersionItemViewHolder> versionItemProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider,
      Provider<SuggestImprovementFeature> suggestImprovementFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    // Storing the providers resolves nothing. The providers are not checked for null, so a null
    // one only fails with a NullPointerException later, when injectMembers calls get() on it.
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsMonitorProvider = settingsMonitorProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.conversationsIntegrationProvider = conversationsIntegrationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.troubleshootingNotificationRepositoryProvider = troubleshootingNotificationRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceRegistrationManagerProvider = deviceRegistrationManagerProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.callerIdInteractorProvider = callerIdInteractorProvider;
    this.callerIdIntegrationProvider = callerIdIntegrationProvider;
    this.versionItemProvider = versionItemProvider;
    this.keyboardInterfaceProvider = keyboardInterfaceProvider;
    this.suggestImprovementFeatureProvider = suggestImprovementFeatureProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers do not depend on this class. The
   * parameter order mirrors the constructor. Each provider has a different type argument, so
   * swapping two arguments fails to compile instead of wiring a value into the wrong field.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<SettingsViewModel>> viewModelFactoryProvider,
      Provider<SettingsMonitor> settingsMonitorProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ConversationsIntegration> conversationsIntegrationProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TroubleshootingNotificationRepository> troubleshootingNotificationRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceRegistrationManager> deviceRegistrationManagerProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<CallerIdInteractor> callerIdInteractorProvider,
      Provider<CallerIdIntegration> callerIdIntegrationProvider,
      Provider<VersionItemViewHolder> versionItemProvider,
      Provider<KeyboardInterface> keyboardInterfaceProvider,
      Provider<SuggestImprovementFeature> suggestImprovementFeatureProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider) {
    return new SettingsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, settingsMonitorProvider, gatesRepositoryProvider, settingsNavigatorProvider, conversationsIntegrationProvider, sessionRepositoryProvider, troubleshootingNotificationRepositoryProvider, sessionManagerProvider, deviceRegistrationManagerProvider, environmentRepositoryProvider, callerIdInteractorProvider, callerIdIntegrationProvider, versionItemProvider, keyboardInterfaceProvider, suggestImprovementFeatureProvider, toastSnackbarInteractorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class members are filled first: the dispatching injector, then the view-model
    // factory. This happens before any field declared on SettingsFragment itself.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each field belonging to SettingsFragment is set through the matching static
    // method below. That lets a single field be set alone, with the same code path as full
    // injection.
    injectSettingsMonitor(instance, settingsMonitorProvider.get());
    injectGatesRepository(instance, gatesRepositoryProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectConversationsIntegration(instance, conversationsIntegrationProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTroubleshootingNotificationRepository(instance, troubleshootingNotificationRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDeviceRegistrationManager(instance, deviceRegistrationManagerProvider.get());
    injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    injectCallerIdInteractor(instance, callerIdInteractorProvider.get());
    injectCallerIdIntegration(instance, callerIdIntegrationProvider.get());
    injectVersionItem(instance, versionItemProvider.get());
    injectKeyboardInterface(instance, keyboardInterfaceProvider.get());
    injectSuggestImprovementFeature(instance, suggestImprovementFeatureProvider.get());
    // This is the last assignment. Only after it returns does the fragment hold every dependency
    // this injector supplies.
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so SettingsFragment must leave it non-private. That is also why
   * this class lives in the same package.
   */
  public static void injectSettingsMonitor(SettingsFragment instance,
      SettingsMonitor settingsMonitor) {
    instance.settingsMonitor = settingsMonitor;
  }

  /**
   * Nothing is checked here: a null argument is stored as-is, and any earlier value is replaced.
   */
  public static void injectGatesRepository(SettingsFragment instance,
      GatesRepository gatesRepository) {
    instance.gatesRepository = gatesRepository;
  }

  public static void injectSettingsNavigator(SettingsFragment instance,
      SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  public static void injectConversationsIntegration(SettingsFragment instance,
      ConversationsIntegration conversationsIntegration) {
    instance.conversationsIntegration = conversationsIntegration;
  }

  public static void injectSessionRepository(SettingsFragment instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * This is a plain field write with no side effects. Its effect depends only on which repository
   * object the caller passes in.
   */
  public static void injectTroubleshootingNotificationRepository(SettingsFragment instance,
      TroubleshootingNotificationRepository troubleshootingNotificationRepository) {
    instance.troubleshootingNotificationRepository = troubleshootingNotificationRepository;
  }

  public static void injectSessionManager(SettingsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectDeviceRegistrationManager(SettingsFragment instance,
      DeviceRegistrationManager deviceRegistrationManager) {
    instance.deviceRegistrationManager = deviceRegistrationManager;
  }

  public static void injectEnvironmentRepository(SettingsFragment instance,
      EnvironmentRepository environmentRepository) {
    instance.environmentRepository = environmentRepository;
  }

  public static void injectCallerIdInteractor(SettingsFragment instance,
      CallerIdInteractor callerIdInteractor) {
    instance.callerIdInteractor = callerIdInteractor;
  }

  public static void injectCallerIdIntegration(SettingsFragment instance,
      CallerIdIntegration callerIdIntegration) {
    instance.callerIdIntegration = callerIdIntegration;
  }

  /**
   * Stores the holder object itself rather than a provider. The fragment keeps this one instance
   * until injection runs again.
   */
  public static void injectVersionItem(SettingsFragment instance, VersionItemViewHolder versionItem) {
    instance.versionItem = versionItem;
  }

  public static void injectKeyboardInterface(SettingsFragment instance,
      KeyboardInterface keyboardInterface) {
    instance.keyboardInterface = keyboardInterface;
  }

  public static void injectSuggestImprovementFeature(SettingsFragment instance,
      SuggestImprovementFeature suggestImprovementFeature) {
    instance.suggestImprovementFeature = suggestImprovementFeature;
  }

  /**
   * Overwrites any earlier value, like the other setters; calling injectMembers again replaces it
   * once more.
   */
  public static void injectToastSnackbarInteractor(SettingsFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }
}
