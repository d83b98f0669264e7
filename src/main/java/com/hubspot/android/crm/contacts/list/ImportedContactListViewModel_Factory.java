/*
 * Builds ImportedContactListViewModel instances for Dagger. Of its five providers, the first
 * supplies an ImportedContactListParams, a type nested in ImportedContactListFragment. The rest
 * supply the contacts repository, item mapper, data source factory and monitor. get() reads them
 * once each, in that order, and passes the results to newInstance, which constructs a new view
 * model per call; create() merely stores the providers.
 */
package com.hubspot.android.crm.contacts.list;

import com.hubspot.android.crm.contacts.ContactsMonitor;
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment.ImportedContactListParams;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportedContactListViewModel_Factory implements Factory<ImportedContactListViewModel> {
  /**
   * Params come from a provider like the other dependencies, so each view model receives whatever
   * params object is bound at the moment get() runs.
   */
  private final Provider<ImportedContactListParams> paramsProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ContactListItemMapper> contactListItemMapperProvider;

  private final Provider<ImportedContactListDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  public ImportedContactListViewModel_Factory(
      Provider<ImportedContactListParams> paramsProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactListItemMapper> contactListItemMapperProvider,
      Provider<ImportedContactListDataSourceFactory> dataSourceFactoryProvider,
      Provider<ContactsMonitor> monitorProvider) {
    this.paramsProvider = paramsProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.contactListItemMapperProvider = contactListItemMapperProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ImportedContactListViewModel get() {
    // If any provider throws, no view model is built and providers later in the argument list are
    // not read.
    return newInstance(paramsProvider.get(), contactsRepositoryProvider.get(), contactListItemMapperProvider.get(), dataSourceFactoryProvider.get(), monitorProvider.get());
  }

  public static ImportedContactListViewModel_Factory create(
      Provider<ImportedContactListParams> paramsProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactListItemMapper> contactListItemMapperProvider,
      Provider<ImportedContactListDataSourceFactory> dataSourceFactoryProvider,
      Provider<ContactsMonitor> monitorProvider) {
    return new ImportedContactListViewModel_Factory(paramsProvider, contactsRepositoryProvider, contactListItemMapperProvider, dataSourceFactoryProvider, monitorProvider);
  }

  public static ImportedContactListViewModel newInstance(ImportedContactListParams params,
      ContactsRepository contactsRepository, ContactListItemMapper contactListItemMapper,
      ImportedContactListDataSourceFactory dataSourceFactory, ContactsMonitor monitor) {
    // Static entry point for building the view model from ready values, bypassing the providers.
    return new ImportedContactListViewModel(params, contactsRepository, contactListItemMapper, dataSourceFactory, monitor);
  }
}
