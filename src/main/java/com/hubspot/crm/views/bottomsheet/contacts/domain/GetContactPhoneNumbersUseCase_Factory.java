/*
 * Builds GetContactPhoneNumbersUseCase objects for Dagger from a ContactsRepository, the
 * contact-to-option-list mapper and a CoroutineSchedulers. The providers are stored at
 * construction and read only inside get, one call each, in the order of the use case's constructor
 * parameters. The mapper type has its own no-argument factory that builds a new mapper on each get
 * call.
 */
package com.hubspot.crm.views.bottomsheet.contacts.domain;

import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.crm.views.bottomsheet.contacts.domain.mapper.ContactToOptionListBottomSheetItemEntityMapper;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactPhoneNumbersUseCase_Factory implements Factory<GetContactPhoneNumbersUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ContactToOptionListBottomSheetItemEntityMapper> mapperProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public GetContactPhoneNumbersUseCase_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactToOptionListBottomSheetItemEntityMapper> mapperProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetContactPhoneNumbersUseCase get() {
    // Each get builds a new use case; whether the repository or schedulers are shared depends on
    // what the providers return, not on this class.
    return newInstance(contactsRepositoryProvider.get(), mapperProvider.get(), schedulersProvider.get());
  }

  public static GetContactPhoneNumbersUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactToOptionListBottomSheetItemEntityMapper> mapperProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new GetContactPhoneNumbersUseCase_Factory(contactsRepositoryProvider, mapperProvider, schedulersProvider);
  }

  /**
   * Argument order must match the constructor: repository, mapper, schedulers. Swapping two would
   * not compile, since their types differ.
   */
  public static GetContactPhoneNumbersUseCase newInstance(
      ContactsRepository contactsRepository, ContactToOptionListBottomSheetItemEntityMapper mapper,
      CoroutineSchedulers schedulers) {
    return new GetContactPhoneNumbersUseCase(contactsRepository, mapper, schedulers);
  }
}
