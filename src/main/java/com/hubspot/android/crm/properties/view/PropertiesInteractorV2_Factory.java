/*
 * Builds PropertiesInteractorV2 objects from eight dependencies. The constructor and create only
 * store the providers, and nothing is resolved until get() runs. get() then asks each provider for
 * a value and hands the results to newInstance, which calls the interactor constructor.
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers
 * entirely.
 */
package com.hubspot.android.crm.properties.view;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are kept for the factory's lifetime and read again on every get() call.
 */
public final class PropertiesInteractorV2_Factory implements Factory<PropertiesInteractorV2> {
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<MultiCurrencyRepository> currencyRepositoryProvider;

  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs a
   * repository or scheduler; each provider is first touched inside get().
   */
  public PropertiesInteractorV2_Factory(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public PropertiesInteractorV2 get() {
    // Each call resolves all eight providers in argument order and, because newInstance always
    // uses new, returns a separate PropertiesInteractorV2. Whether the repositories inside are
    // shared across calls depends only on what each provider returns. If any provider throws, no
    // interactor is built and the exception propagates from get().
    return newInstance(crmObjectPropertiesRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), currencyRepositoryProvider.get(), crmObjectsRepositoryProvider.get(), pipelineStagePropertyHydraterProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), schedulersProvider.get(), contactsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter order must match the order in which get()
   * later passes the resolved values to newInstance.
   */
  public static PropertiesInteractorV2_Factory create(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new PropertiesInteractorV2_Factory(crmObjectPropertiesRepositoryProvider, crmPermissionsRepositoryProvider, currencyRepositoryProvider, crmObjectsRepositoryProvider, pipelineStagePropertyHydraterProvider, crmObjectTypeDefinitionsRepositoryProvider, schedulersProvider, contactsRepositoryProvider);
  }

  public static PropertiesInteractorV2 newInstance(
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      CrmPermissionsRepository crmPermissionsRepository,
      MultiCurrencyRepository currencyRepository, CrmObjectsRepository crmObjectsRepository,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CoroutineSchedulers schedulers, ContactsRepository contactsRepository) {
    // Arguments are positional, so their order must follow the PropertiesInteractorV2
    // constructor's parameter list exactly.
    return new PropertiesInteractorV2(crmObjectPropertiesRepository, crmPermissionsRepository, currencyRepository, crmObjectsRepository, pipelineStagePropertyHydrater, crmObjectTypeDefinitionsRepository, schedulers, contactsRepository);
  }
}
