/*
 * Creates ContactsViewModel objects for Dagger from providers of the owners repository, the CRM
 * permissions repository, the contacts monitor, the search monitor and the object cache manager.
 * get resolves all five in that order and passes them to newInstance, which calls the view model
 * constructor, so each get call returns a new view model.
 */
package com.hubspot.android.crm.contacts;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  /**
   * Supplies the same ContactsMonitor type that ContactsFragment_MembersInjector sets on the
   * fragment; this factory does not decide whether both receive one object.
   */
  private final Provider<ContactsMonitor> monitorProvider;

  private final Provider<CrmSearchMonitor> searchMonitorProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  public ContactsViewModel_Factory(Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<CrmSearchMonitor> searchMonitorProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.searchMonitorProvider = searchMonitorProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Resolution happens here rather than in the constructor, so a view model built later gets
    // whatever the providers return at that moment.
    return newInstance(ownersRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), monitorProvider.get(), searchMonitorProvider.get(), crmObjectCacheManagerProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<CrmSearchMonitor> searchMonitorProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider) {
    return new ContactsViewModel_Factory(ownersRepositoryProvider, crmPermissionsRepositoryProvider, monitorProvider, searchMonitorProvider, crmObjectCacheManagerProvider);
  }

  /**
   * Takes plain values, so a caller can construct the view model directly with chosen dependencies
   * and bypass every provider.
   */
  public static ContactsViewModel newInstance(OwnersRepository ownersRepository,
      CrmPermissionsRepository crmPermissionsRepository, ContactsMonitor monitor,
      CrmSearchMonitor searchMonitor, CrmObjectCacheManager crmObjectCacheManager) {
    return new ContactsViewModel(ownersRepository, crmPermissionsRepository, monitor, searchMonitor, crmObjectCacheManager);
  }
}
