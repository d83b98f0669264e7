/*
 * Builds ValidateEmailUseCase objects for dependency injection by implementing dagger's Factory.
 * The two providers are kept until get() is called. Then each provider is resolved and the results
 * go to newInstance, which calls the use case constructor.
 */
package com.hubspot.android.crm.repositories.contact.domain;

import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public ValidateEmailUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new use case. Whether the repository
   * and schedulers are shared across calls depends on what the providers return.
   */
  @Override
  public ValidateEmailUseCase get() {
    return newInstance(contactsRepositoryProvider.get(), schedulersProvider.get());
  }

  public static ValidateEmailUseCase_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new ValidateEmailUseCase_Factory(contactsRepositoryProvider, schedulersProvider);
  }

  public static ValidateEmailUseCase newInstance(ContactsRepository contactsRepository,
      CoroutineSchedulers schedulers) {
    return new ValidateEmailUseCase(contactsRepository, schedulers);
  }
}
