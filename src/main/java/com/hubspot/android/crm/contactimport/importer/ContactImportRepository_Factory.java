/*
 * Assembles ContactImportRepository from an import client, a file-manager client, the
 * ContactImportNotifier, a MonitoringLogger and a CrmObjectCacheManager. Each get() resolves the
 * five providers in parameter order and passes the results to newInstance, which calls the
 * repository constructor. No value is cached here: two get() calls yield two repositories and ask
 * every provider again, so any singleton behaviour depends on how the component wraps this
 * factory.
 */
package com.hubspot.android.crm.contactimport.importer;

import com.hubspot.android.crm.network.contact.importer.ContactImportClient;
import com.hubspot.android.crm.network.filemanager.FileManagerClient;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.monitoring.MonitoringLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactImportRepository_Factory implements Factory<ContactImportRepository> {
  private final Provider<ContactImportClient> contactImportClientProvider;

  private final Provider<FileManagerClient> fileManagerClientProvider;

  /**
   * The notifier arrives as a built object, so a repository keeps whichever notifier instance the
   * provider returned when that repository was made.
   */
  private final Provider<ContactImportNotifier> contactImportNotifierProvider;

  private final Provider<MonitoringLogger> monitoringLoggerProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  public ContactImportRepository_Factory(Provider<ContactImportClient> contactImportClientProvider,
      Provider<FileManagerClient> fileManagerClientProvider,
      Provider<ContactImportNotifier> contactImportNotifierProvider,
      Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    this.contactImportClientProvider = contactImportClientProvider;
    this.fileManagerClientProvider = fileManagerClientProvider;
    this.contactImportNotifierProvider = contactImportNotifierProvider;
    this.monitoringLoggerProvider = monitoringLoggerProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
  }

  @Override
  public ContactImportRepository get() {
    // If any provider throws, the exception propagates and no repository is created; providers
    // after the failing one are never called.
    return newInstance(contactImportClientProvider.get(), fileManagerClientProvider.get(), contactImportNotifierProvider.get(), monitoringLoggerProvider.get(), crmObjectCacheManagerProvider.get());
  }

  public static ContactImportRepository_Factory create(
      Provider<ContactImportClient> contactImportClientProvider,
      Provider<FileManagerClient> fileManagerClientProvider,
      Provider<ContactImportNotifier> contactImportNotifierProvider,
      Provider<MonitoringLogger> monitoringLoggerProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    return new ContactImportRepository_Factory(contactImportClientProvider, fileManagerClientProvider, contactImportNotifierProvider, monitoringLoggerProvider, crmObjectCacheManagerProvider);
  }

  public static ContactImportRepository newInstance(ContactImportClient contactImportClient,
      FileManagerClient fileManagerClient, ContactImportNotifier contactImportNotifier,
      MonitoringLogger monitoringLogger, CrmObjectCacheManager crmObjectCacheManager) {
    return new ContactImportRepository(contactImportClient, fileManagerClient, contactImportNotifier, monitoringLogger, crmObjectCacheManager);
  }
}
