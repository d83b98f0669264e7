/*
 * Builds CrmCardScannerActivityViewModel instances for Dagger from six dependency providers. The
 * static create method only wraps the providers in a factory. Each get call resolves every
 * provider once, in constructor-argument order, and passes the results to newInstance, which calls
 * the view model constructor. newInstance can also be called directly with dependencies that are
 * already resolved, which skips the providers. The factory keeps nothing but the final provider
 * references, so each get call produces a new view model.
 */
package com.hubspot.android.crm.contacts.scanner;

import com.hubspot.android.common.feedback.integration.FeedbackIntegration;
import com.hubspot.android.common.settings.HubSettingsRepository;
import com.hubspot.android.crm.contacts.ContactsMonitor;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.integration.CrmObjectLoader;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmCardScannerActivityViewModel_Factory implements Factory<CrmCardScannerActivityViewModel> {
  /**
   * Providers are stored unresolved, so dependencies are requested on each get call rather than
   * fixed when the factory is built.
   */
  private final Provider<CrmObjectLoader> crmObjectLoaderProvider;

  private final Provider<CrmObjectEditor> crmObjectsEditorProvider;

  private final Provider<HubSettingsRepository> hubSettingsRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  private final Provider<FeedbackIntegration> feedbackIntegrationProvider;

  public CrmCardScannerActivityViewModel_Factory(
      Provider<CrmObjectLoader> crmObjectLoaderProvider,
      Provider<CrmObjectEditor> crmObjectsEditorProvider,
      Provider<HubSettingsRepository> hubSettingsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider) {
    this.crmObjectLoaderProvider = crmObjectLoaderProvider;
    this.crmObjectsEditorProvider = crmObjectsEditorProvider;
    this.hubSettingsRepositoryProvider = hubSettingsRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.feedbackIntegrationProvider = feedbackIntegrationProvider;
  }

  /**
   * Each call constructs a new view model; whether the dependencies themselves are shared between
   * calls depends on how each provider is bound, not on this method. Java evaluates the arguments
   * left to right, so the loader provider resolves first and the feedback provider last.
   */
  @Override
  public CrmCardScannerActivityViewModel get() {
    return newInstance(
        crmObjectLoaderProvider.get(),
        crmObjectsEditorProvider.get(),
        hubSettingsRepositoryProvider.get(),
        crmObjectPropertiesRepositoryProvider.get(),
        monitorProvider.get(),
        feedbackIntegrationProvider.get());
  }

  /**
   * Does the same as the constructor but through a static method. No provider is resolved here, so
   * a failing binding shows up only on the first get.
   */
  public static CrmCardScannerActivityViewModel_Factory create(
      Provider<CrmObjectLoader> crmObjectLoaderProvider,
      Provider<CrmObjectEditor> crmObjectsEditorProvider,
      Provider<HubSettingsRepository> hubSettingsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<FeedbackIntegration> feedbackIntegrationProvider) {
    return new CrmCardScannerActivityViewModel_Factory(
        crmObjectLoaderProvider,
        crmObjectsEditorProvider,
        hubSettingsRepositoryProvider,
        crmObjectPropertiesRepositoryProvider,
        monitorProvider,
        feedbackIntegrationProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order mirrors the view model
   * constructor's parameter list, so a change on either side must be matched on the other.
   */
  public static CrmCardScannerActivityViewModel newInstance(
      CrmObjectLoader crmObjectLoader,
      CrmObjectEditor crmObjectsEditor,
      HubSettingsRepository hubSettingsRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      ContactsMonitor monitor,
      FeedbackIntegration feedbackIntegration) {
    return new CrmCardScannerActivityViewModel(
        crmObjectLoader,
        crmObjectsEditor,
        hubSettingsRepository,
        crmObjectPropertiesRepository,
        monitor,
        feedbackIntegration);
  }
}
