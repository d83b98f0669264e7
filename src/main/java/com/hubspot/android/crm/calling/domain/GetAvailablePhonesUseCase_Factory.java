/*
 * Builds GetAvailablePhonesUseCase objects through Dagger's Factory interface. The constructor or
 * the static create method stores seven providers, and get() resolves each one and passes the
 * results to newInstance, which calls the use case constructor. The use case receives coroutine
 * schedulers, the record, contact and company repositories, the calling-item mapper, a field edit
 * permission check and a LastContactedDecorator. LastContactedDecorator_Factory builds that
 * decorator from the same mapper and permission types.
 */
package com.hubspot.android.crm.calling.domain;

import com.hubspot.android.crm.calling.domain.mapper.CrmObjectToCallingItemEntityMapper;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase;
import com.hubspot.android.crm.repositories.records.CrmRecordRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailablePhonesUseCase_Factory implements Factory<GetAvailablePhonesUseCase> {
  /**
   * Providers are held instead of resolved values, so nothing is looked up until get() runs, and
   * these final fields are set only once, in the constructor.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmRecordRepository> crmRecordRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<CrmObjectToCallingItemEntityMapper> mapperProvider;

  private final Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider;

  private final Provider<LastContactedDecorator> lastContactedDecoratorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not yet touch
   * the dependency graph.
   */
  public GetAvailablePhonesUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CrmObjectToCallingItemEntityMapper> mapperProvider,
      Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider,
      Provider<LastContactedDecorator> lastContactedDecoratorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmRecordRepositoryProvider = crmRecordRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.getFieldCanEditPermissionUseCaseProvider = getFieldCanEditPermissionUseCaseProvider;
    this.lastContactedDecoratorProvider = lastContactedDecoratorProvider;
  }

  @Override
  public GetAvailablePhonesUseCase get() {
    // Every call resolves all seven providers and constructs a new use case. The providers passed
    // in decide whether the dependencies themselves are shared across calls.
    return newInstance(schedulersProvider.get(), crmRecordRepositoryProvider.get(), contactsRepositoryProvider.get(), companiesRepositoryProvider.get(), mapperProvider.get(), getFieldCanEditPermissionUseCaseProvider.get(), lastContactedDecoratorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returning a factory that has
   * resolved nothing yet.
   */
  public static GetAvailablePhonesUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CrmObjectToCallingItemEntityMapper> mapperProvider,
      Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider,
      Provider<LastContactedDecorator> lastContactedDecoratorProvider) {
    return new GetAvailablePhonesUseCase_Factory(schedulersProvider, crmRecordRepositoryProvider, contactsRepositoryProvider, companiesRepositoryProvider, mapperProvider, getFieldCanEditPermissionUseCaseProvider, lastContactedDecoratorProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without providers.
   * Arguments are positional and follow the constructor's order, and because all seven types
   * differ, a swap would fail to compile.
   */
  public static GetAvailablePhonesUseCase newInstance(CoroutineSchedulers schedulers,
      CrmRecordRepository crmRecordRepository, ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository, CrmObjectToCallingItemEntityMapper mapper,
      GetFieldCanEditPermissionUseCase getFieldCanEditPermissionUseCase,
      LastContactedDecorator lastContactedDecorator) {
    return new GetAvailablePhonesUseCase(schedulers, crmRecordRepository, contactsRepository, companiesRepository, mapper, getFieldCanEditPermissionUseCase, lastContactedDecorator);
  }
}
