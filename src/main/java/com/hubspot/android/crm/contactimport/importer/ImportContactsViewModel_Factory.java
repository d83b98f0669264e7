/*
 * Builds ImportContactsViewModel from seven collaborators: session, owners, contact-import and
 * property repositories, a device contact loader, the import monitor and hub settings. get()
 * resolves every provider in parameter order and hands the results to newInstance, which calls the
 * view-model constructor; newInstance is static so it can also be called with values resolved
 * elsewhere. Nothing is cached, so each get() yields a separate view model, and how long the one a
 * fragment uses lives is decided outside this class.
 */
package com.hubspot.android.crm.contactimport.importer;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.settings.HubSettingsRepository;
import com.hubspot.android.crm.contactimport.ContactImportMonitor;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportContactsViewModel_Factory implements Factory<ImportContactsViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<ContactImportRepository> contactImportRepositoryProvider;

  private final Provider<DeviceContactLoader> deviceContactLoaderProvider;

  /**
   * The same ContactImportMonitor type also feeds ContactImportNotifier, so if both come from one
   * shared binding, the view model and the notifier work with the same monitor.
   */
  private final Provider<ContactImportMonitor> importContactsMonitorProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<HubSettingsRepository> settingsRepositoryProvider;

  public ImportContactsViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<ContactImportRepository> contactImportRepositoryProvider,
      Provider<DeviceContactLoader> deviceContactLoaderProvider,
      Provider<ContactImportMonitor> importContactsMonitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.contactImportRepositoryProvider = contactImportRepositoryProvider;
    this.deviceContactLoaderProvider = deviceContactLoaderProvider;
    this.importContactsMonitorProvider = importContactsMonitorProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ImportContactsViewModel get() {
    // Each call asks all seven providers again, so providers that create new objects give this
    // view model its own repository and loader instances, while scoped providers hand back shared
    // ones.
    return newInstance(sessionRepositoryProvider.get(), ownersRepositoryProvider.get(), contactImportRepositoryProvider.get(), deviceContactLoaderProvider.get(), importContactsMonitorProvider.get(), crmObjectPropertiesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ImportContactsViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<ContactImportRepository> contactImportRepositoryProvider,
      Provider<DeviceContactLoader> deviceContactLoaderProvider,
      Provider<ContactImportMonitor> importContactsMonitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider) {
    return new ImportContactsViewModel_Factory(sessionRepositoryProvider, ownersRepositoryProvider, contactImportRepositoryProvider, deviceContactLoaderProvider, importContactsMonitorProvider, crmObjectPropertiesRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Parameter order follows the view-model constructor; changing that constructor's signature
   * means updating this method together with the constructor, create and get of this factory.
   */
  public static ImportContactsViewModel newInstance(SessionRepository sessionRepository,
      OwnersRepository ownersRepository, ContactImportRepository contactImportRepository,
      DeviceContactLoader deviceContactLoader, ContactImportMonitor importContactsMonitor,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      HubSettingsRepository settingsRepository) {
    return new ImportContactsViewModel(sessionRepository, ownersRepository, contactImportRepository, deviceContactLoader, importContactsMonitor, crmObjectPropertiesRepository, settingsRepository);
  }
}
