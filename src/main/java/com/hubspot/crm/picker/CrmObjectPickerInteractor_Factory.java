/*
 * Builds CrmObjectPickerInteractor instances for Dagger from ten dependencies. The factory holds
 * one Provider per dependency. Each get call asks every provider for a value and passes them, in
 * the interactor's constructor order, to the static newInstance, which calls that constructor.
 * create is a static wrapper around the constructor, and newInstance can be called directly when
 * the dependencies are already resolved. The only state is the provider fields, which are final
 * and set once. Every get therefore builds a new interactor, and whether its dependencies are
 * shared depends on how each provider is scoped.
 */
package com.hubspot.crm.picker;

import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.crm.picker.repositories.CrmObjectPickerDataSourceFactory;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectPickerInteractor_Factory implements Factory<CrmObjectPickerInteractor> {
  /**
   * Each provider field is assigned once in the constructor and only read in get, so one factory
   * can serve any number of get calls.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmObjectPickerDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CrmObjectPickerItemMapper> itemMapperProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * No argument is checked here, so a null provider passed in surfaces only as a
   * NullPointerException on the first get call.
   */
  public CrmObjectPickerInteractor_Factory(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectPickerDataSourceFactory> dataSourceFactoryProvider,
      Provider<CrmObjectPickerItemMapper> itemMapperProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.crmObjectCacheManagerProvider = crmObjectCacheManagerProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public CrmObjectPickerInteractor get() {
    // Providers are queried on every call with no caching, so an unscoped provider yields a fresh
    // dependency for each interactor, while a scoped one hands the same object to every interactor
    // built from this factory.
    return newInstance(
        schedulersProvider.get(),
        dataSourceFactoryProvider.get(),
        itemMapperProvider.get(),
        contactsRepositoryProvider.get(),
        companiesRepositoryProvider.get(),
        dealsRepositoryProvider.get(),
        crmPermissionsRepositoryProvider.get(),
        crmObjectCacheManagerProvider.get(),
        crmObjectTypeDefinitionsRepositoryProvider.get(),
        pipelinesRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order and no extra
   * checks.
   */
  public static CrmObjectPickerInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectPickerDataSourceFactory> dataSourceFactoryProvider,
      Provider<CrmObjectPickerItemMapper> itemMapperProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<CrmObjectCacheManager> crmObjectCacheManagerProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new CrmObjectPickerInteractor_Factory(schedulersProvider, dataSourceFactoryProvider, itemMapperProvider, contactsRepositoryProvider, companiesRepositoryProvider, dealsRepositoryProvider, crmPermissionsRepositoryProvider, crmObjectCacheManagerProvider, crmObjectTypeDefinitionsRepositoryProvider, pipelinesRepositoryProvider);
  }

  /**
   * Construction lives only here, and get routes through it, so a change to the interactor's
   * constructor signature needs updating in this method alone.
   */
  public static CrmObjectPickerInteractor newInstance(CoroutineSchedulers schedulers,
      CrmObjectPickerDataSourceFactory dataSourceFactory, CrmObjectPickerItemMapper itemMapper,
      ContactsRepository contactsRepository, CompaniesRepository companiesRepository,
      DealsRepository dealsRepository, CrmPermissionsRepository crmPermissionsRepository,
      CrmObjectCacheManager crmObjectCacheManager,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      PipelinesRepository pipelinesRepository) {
    return new CrmObjectPickerInteractor(schedulers, dataSourceFactory, itemMapper, contactsRepository, companiesRepository, dealsRepository, crmPermissionsRepository, crmObjectCacheManager, crmObjectTypeDefinitionsRepository, pipelinesRepository);
  }
}
