/*
 * Assembles ContactsRepositoryImpl from the session repository, the contacts network and cache
 * data sources, and the CRM permissions repository, each supplied through a provider. Compared
 * with the companies repository, it has no event tracker, takes the session repository first, and
 * puts network before cache. get() resolves the four providers on every call and builds a new
 * repository, so the data sources are only obtained when a repository is requested.
 */
package com.hubspot.android.crm.repositories.contact;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsRepositoryImpl_Factory implements Factory<ContactsRepositoryImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ContactsNetworkDataSource> networkDataSourceProvider;

  private final Provider<ContactsCacheDataSource> cacheDataSourceProvider;

  private final Provider<CrmPermissionsRepository> permissionsRepositoryProvider;

  public ContactsRepositoryImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ContactsNetworkDataSource> networkDataSourceProvider,
      Provider<ContactsCacheDataSource> cacheDataSourceProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public ContactsRepositoryImpl get() {
    // Resolution order is session, network, cache, then permissions. An exception from any
    // provider aborts construction before the later providers run.
    return newInstance(sessionRepositoryProvider.get(), networkDataSourceProvider.get(), cacheDataSourceProvider.get(), permissionsRepositoryProvider.get());
  }

  public static ContactsRepositoryImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ContactsNetworkDataSource> networkDataSourceProvider,
      Provider<ContactsCacheDataSource> cacheDataSourceProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider) {
    return new ContactsRepositoryImpl_Factory(sessionRepositoryProvider, networkDataSourceProvider, cacheDataSourceProvider, permissionsRepositoryProvider);
  }

  /**
   * Parameter order must match the constructor exactly. Because the network and cache data sources
   * are distinct types, swapping them fails at compile time rather than at runtime.
   */
  public static ContactsRepositoryImpl newInstance(SessionRepository sessionRepository,
      ContactsNetworkDataSource networkDataSource, ContactsCacheDataSource cacheDataSource,
      CrmPermissionsRepository permissionsRepository) {
    return new ContactsRepositoryImpl(sessionRepository, networkDataSource, cacheDataSource, permissionsRepository);
  }
}
