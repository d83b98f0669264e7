/*
 * Fills the dependency fields of a ContactsFragment for Dagger. Ten providers are kept from
 * construction. injectMembers calls each provider's get once per call and passes the value on:
 * first to the HsFragmentBase and HsFragment injectors for the Android injector and the view model
 * factory, then to this class's static setters, which assign straight into the fragment's fields.
 * Each static setter can also be called on its own to set a single field without touching the
 * others.
 */
package com.hubspot.android.crm.contacts;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.common.feedback.integration.FeedbackIntegration;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar;
import com.hubspot.android.network.detector.OfflineMessageSession;
import com.hubspot.android.sales.callerid.integration.CallerIdIntegration;
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration;
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every injectMembers call fetches again; whether a fetch
 * returns a shared or a new object depends on how each provider was bound, not on this class.
 */
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  /**
   * Its value goes to the HsFragmentBase injector; this class has no setter of its own for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * Typed to ContactsViewModel, so the HsFragment injector receives a factory for this fragment's
   * own view model.
   */
  private final Provider<SpecificViewModelFactory<ContactsViewModel>> viewModelFactoryProvider;

  private final Provider<GlobalConnectionBar> globalConnectionBarProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<FeedbackIntegration> feedbackIntegrationProvider;

  private final Provider<OfflineMessageSession> offlineMessageSessionProvider;

  private final Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider;

  private final Provider<CallerIdIntegration> callerIdIntegrationProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  private final Provider<KeyboardIntegration> keyboardIntegrationProvider;

  /**
   * Only stores the providers and calls none of them, so any failure to build a dependency comes
   * out of injectMembers, not out of this constructor.
   */
  public ContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactsViewModel>> viewModelFactoryProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<CallerIdIntegration> callerIdIntegrationProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalConnectionBarProvider = globalConnectionBarProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.feedbackIntegrationProvider = feedbackIntegrationProvider;
    this.offlineMessageSessionProvider = offlineMessageSessionProvider;
    this.toastSnackbarInteractorProvider = toastSnackbarInteractorProvider;
    this.callerIdIntegrationProvider = callerIdIntegrationProvider;
    this.monitorProvider = monitorProvider;
    this.keyboardIntegrationProvider = keyboardIntegrationProvider;
  }

  /**
   * Passes all ten providers straight through in constructor order and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<ContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<ContactsViewModel>> viewModelFactoryProvider,
      Provider<GlobalConnectionBar> globalConnectionBarProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider,
      Provider<OfflineMessageSession> offlineMessageSessionProvider,
      Provider<ToastSnackbarInteractor> toastSnackbarInteractorProvider,
      Provider<CallerIdIntegration> callerIdIntegrationProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider) {
    return new ContactsFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, globalConnectionBarProvider, crmNavigatorProvider, feedbackIntegrationProvider, offlineMessageSessionProvider, toastSnackbarInteractorProvider, callerIdIntegrationProvider, monitorProvider, keyboardIntegrationProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Fields inherited from HsFragmentBase are set first, then those from HsFragment, and only
    // then this fragment's own fields; each get is evaluated just before its value is assigned.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // No value is null-checked on the way, so a provider that returns null leaves the matching
    // field null.
    injectGlobalConnectionBar(instance, globalConnectionBarProvider.get());
    injectCrmNavigator(instance, crmNavigatorProvider.get());
    injectFeedbackIntegration(instance, feedbackIntegrationProvider.get());
    injectOfflineMessageSession(instance, offlineMessageSessionProvider.get());
    injectToastSnackbarInteractor(instance, toastSnackbarInteractorProvider.get());
    injectCallerIdIntegration(instance, callerIdIntegrationProvider.get());
    // ContactsViewModel_Factory also takes a ContactsMonitor provider; whether the fragment and
    // its view model get the same monitor depends on how that type is bound.
    injectMonitor(instance, monitorProvider.get());
    injectKeyboardIntegration(instance, keyboardIntegrationProvider.get());
  }

  /**
   * Assigns the field directly instead of using a setter method, which only compiles while
   * ContactsFragment's field is visible from this package, so it cannot be made private.
   */
  public static void injectGlobalConnectionBar(ContactsFragment instance,
      GlobalConnectionBar globalConnectionBar) {
    instance.globalConnectionBar = globalConnectionBar;
  }

  public static void injectCrmNavigator(ContactsFragment instance, CrmNavigator crmNavigator) {
    instance.crmNavigator = crmNavigator;
  }

  public static void injectFeedbackIntegration(ContactsFragment instance,
      FeedbackIntegration feedbackIntegration) {
    instance.feedbackIntegration = feedbackIntegration;
  }

  public static void injectOfflineMessageSession(ContactsFragment instance,
      OfflineMessageSession offlineMessageSession) {
    instance.offlineMessageSession = offlineMessageSession;
  }

  public static void injectToastSnackbarInteractor(ContactsFragment instance,
      ToastSnackbarInteractor toastSnackbarInteractor) {
    instance.toastSnackbarInteractor = toastSnackbarInteractor;
  }

  public static void injectCallerIdIntegration(ContactsFragment instance,
      CallerIdIntegration callerIdIntegration) {
    instance.callerIdIntegration = callerIdIntegration;
  }

  public static void injectMonitor(ContactsFragment instance, ContactsMonitor monitor) {
    instance.monitor = monitor;
  }

  /**
   * Like the other setters, overwrites whatever the field held, so calling injectMembers twice on
   * one fragment replaces every injected field with fresh provider values.
   */
  public static void injectKeyboardIntegration(ContactsFragment instance,
      KeyboardIntegration keyboardIntegration) {
    instance.keyboardIntegration = keyboardIntegration;
  }
}
