/*
 * Builds ContactListViewModel instances for Dagger from five stored providers: interactor, data
 * source factory, item mapper, monitor and network detector. get() reads every provider once per
 * call and forwards the values, in constructor order, to the static newInstance, which constructs
 * a new view model. create() and the constructor only store the providers, so no dependency is
 * resolved until get() runs.
 */
package com.hubspot.android.crm.contacts.list;

import com.hubspot.android.crm.contacts.ContactsInteractor;
import com.hubspot.android.crm.contacts.ContactsMonitor;
import com.hubspot.android.crm.repositories.contact.ContactDataSourceFactory;
import com.hubspot.android.network.detector.NetworkDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<ContactsInteractor> interactorProvider;

  private final Provider<ContactDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<ContactListItemMapper> itemMapperProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  public ContactListViewModel_Factory(
      Provider<ContactsInteractor> interactorProvider,
      Provider<ContactDataSourceFactory> dataSourceFactoryProvider,
      Provider<ContactListItemMapper> itemMapperProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    this.interactorProvider = interactorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.monitorProvider = monitorProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public ContactListViewModel get() {
    // Each call yields a distinct view model; the five get() calls run left to right, so if one
    // provider throws, the providers after it are never read.
    return newInstance(interactorProvider.get(), dataSourceFactoryProvider.get(), itemMapperProvider.get(), monitorProvider.get(), networkDetectorProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<ContactsInteractor> interactorProvider,
      Provider<ContactDataSourceFactory> dataSourceFactoryProvider,
      Provider<ContactListItemMapper> itemMapperProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<NetworkDetector> networkDetectorProvider) {
    return new ContactListViewModel_Factory(interactorProvider, dataSourceFactoryProvider, itemMapperProvider, monitorProvider, networkDetectorProvider);
  }

  public static ContactListViewModel newInstance(ContactsInteractor interactor,
      ContactDataSourceFactory dataSourceFactory, ContactListItemMapper itemMapper,
      ContactsMonitor monitor, NetworkDetector networkDetector) {
    // Direct-construction entry point used by get(); callers holding the dependencies can use it
    // without providers.
    return new ContactListViewModel(interactor, dataSourceFactory, itemMapper, monitor, networkDetector);
  }
}
