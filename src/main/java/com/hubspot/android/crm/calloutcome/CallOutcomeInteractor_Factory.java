/*
 * Builds CallOutcomeInteractor objects for Dagger from six dependencies: coroutine schedulers, the
 * call outcome repository, hub settings, CRM permissions, and the contacts and companies
 * repositories. The constructor only keeps the providers. get() resolves each one and hands the
 * values, in a fixed order, to newInstance, which calls the interactor constructor. create() wraps
 * a set of providers in a new factory, and newInstance builds an interactor directly from values
 * that are already resolved.
 */
package com.hubspot.android.crm.calloutcome;

import com.hubspot.android.common.settings.HubSettingsRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallOutcomeInteractor_Factory implements Factory<CallOutcomeInteractor> {
  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<CallOutcomeRepository> callOutcomeRepositoryProvider;

  /**
   * Named settingsRepositoryProvider but typed HubSettingsRepository. Its value is the third
   * constructor argument.
   */
  private final Provider<HubSettingsRepository> settingsRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  /**
   * The providers stay unresolved, so the repositories are looked up only when an interactor is
   * actually requested.
   */
  public CallOutcomeInteractor_Factory(Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider) {
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.callOutcomeRepositoryProvider = callOutcomeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
  }

  @Override
  public CallOutcomeInteractor get() {
    // Each call reads all six providers in declaration order and builds a fresh interactor. The
    // providers' own bindings decide whether the repositories are shared between interactors. An
    // exception from any get() stops the call before the constructor runs.
    return newInstance(coroutineSchedulersProvider.get(), callOutcomeRepositoryProvider.get(), settingsRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), contactsRepositoryProvider.get(), companiesRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only wraps the
   * providers and resolves none of them.
   */
  public static CallOutcomeInteractor_Factory create(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider) {
    return new CallOutcomeInteractor_Factory(coroutineSchedulersProvider, callOutcomeRepositoryProvider, settingsRepositoryProvider, crmPermissionsRepositoryProvider, contactsRepositoryProvider, companiesRepositoryProvider);
  }

  /**
   * Lets code that already holds the six dependencies build an interactor without providers. The
   * arguments are passed positionally, in the exact order of the CallOutcomeInteractor
   * constructor.
   */
  public static CallOutcomeInteractor newInstance(CoroutineSchedulers coroutineSchedulers,
      CallOutcomeRepository callOutcomeRepository, HubSettingsRepository settingsRepository,
      CrmPermissionsRepository crmPermissionsRepository, ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository) {
    return new CallOutcomeInteractor(coroutineSchedulers, callOutcomeRepository, settingsRepository, crmPermissionsRepository, contactsRepository, companiesRepository);
  }
}
