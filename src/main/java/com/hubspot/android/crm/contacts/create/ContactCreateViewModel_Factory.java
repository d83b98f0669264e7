/*
 * Creates ContactCreateViewModel instances for Dagger from twelve providers. The constructor only
 * stores the providers; get() resolves all twelve and forwards them to newInstance, which calls
 * the view model constructor with the same argument order. Nothing is cached, so each get() builds
 * a new view model, while each dependency is shared or not according to its own binding's scope.
 * The static create and newInstance let callers build the factory, or a view model from ready-made
 * dependencies, through plain static calls.
 */
package com.hubspot.android.crm.contacts.create;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.settings.HubSettingsRepository;
import com.hubspot.android.crm.contacts.ContactsMonitor;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;
import com.hubspot.crm.views.properties.PropertyEditUpdater;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCreateViewModel_Factory implements Factory<ContactCreateViewModel> {
  /**
   * Each field holds a provider rather than an instance, so the graph decides on every call
   * whether to return a shared object or a fresh one.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  private final Provider<PropertyEditUpdater> propertyEditUpdaterProvider;

  private final Provider<ContactCreateEditMapper> contactCreateEditMapperProvider;

  private final Provider<HubSettingsRepository> hubSettingsRepositoryProvider;

  /**
   * This provider is satisfied by the module that reads params from ContactCreateFragment, which
   * ties each view model to the fragment it was built for.
   */
  private final Provider<ContactCreateFragment.ContactCreateScreenParams> contactCreateScreenParamsProvider;

  private final Provider<ContactsMonitor> monitorProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ContactCreateViewModel_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<ContactCreateEditMapper> contactCreateEditMapperProvider,
      Provider<HubSettingsRepository> hubSettingsRepositoryProvider,
      Provider<ContactCreateFragment.ContactCreateScreenParams> contactCreateScreenParamsProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.propertyEditUpdaterProvider = propertyEditUpdaterProvider;
    this.contactCreateEditMapperProvider = contactCreateEditMapperProvider;
    this.hubSettingsRepositoryProvider = hubSettingsRepositoryProvider;
    this.contactCreateScreenParamsProvider = contactCreateScreenParamsProvider;
    this.monitorProvider = monitorProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are invoked in parameter order. If
   * one throws, the providers after it are never called and no view model is built.
   */
  @Override
  public ContactCreateViewModel get() {
    return newInstance(schedulersProvider.get(), contactsRepositoryProvider.get(), crmObjectEditorProvider.get(), ownersRepositoryProvider.get(), sessionRepositoryProvider.get(), propertyEditMapperProvider.get(), propertyEditUpdaterProvider.get(), contactCreateEditMapperProvider.get(), hubSettingsRepositoryProvider.get(), contactCreateScreenParamsProvider.get(), monitorProvider.get(), crmObjectPropertiesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, but lets wiring code obtain the factory through a static
   * call.
   */
  public static ContactCreateViewModel_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<ContactCreateEditMapper> contactCreateEditMapperProvider,
      Provider<HubSettingsRepository> hubSettingsRepositoryProvider,
      Provider<ContactCreateFragment.ContactCreateScreenParams> contactCreateScreenParamsProvider,
      Provider<ContactsMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new ContactCreateViewModel_Factory(schedulersProvider, contactsRepositoryProvider, crmObjectEditorProvider, ownersRepositoryProvider, sessionRepositoryProvider, propertyEditMapperProvider, propertyEditUpdaterProvider, contactCreateEditMapperProvider, hubSettingsRepositoryProvider, contactCreateScreenParamsProvider, monitorProvider, crmObjectPropertiesRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the constructor directly. The twelve parameters
   * all have different declared types, so a swapped argument fails to compile unless one type is
   * assignable to another. A change to the constructor signature must be mirrored here, in get()
   * and in both provider-taking signatures.
   */
  public static ContactCreateViewModel newInstance(CoroutineSchedulers schedulers,
      ContactsRepository contactsRepository, CrmObjectEditor crmObjectEditor,
      OwnersRepository ownersRepository, SessionRepository sessionRepository,
      PropertyEditMapper propertyEditMapper, PropertyEditUpdater propertyEditUpdater,
      ContactCreateEditMapper contactCreateEditMapper, HubSettingsRepository hubSettingsRepository,
      ContactCreateFragment.ContactCreateScreenParams contactCreateScreenParams,
      ContactsMonitor monitor, CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new ContactCreateViewModel(schedulers, contactsRepository, crmObjectEditor, ownersRepository, sessionRepository, propertyEditMapper, propertyEditUpdater, contactCreateEditMapper, hubSettingsRepository, contactCreateScreenParams, monitor, crmObjectPropertiesRepository);
  }
}
