/*
 * Supplies Dagger with GetObjectCreateViewDataUseCase instances that depend on six collaborators:
 * properties, object type definitions, pipelines, user configuration and currency repositories
 * plus coroutine schedulers. The factory stores a Provider for each, created through create or the
 * constructor in a fixed parameter order. On each get it pulls one value from every provider, in
 * that same order, and hands them to newInstance, which passes them unchanged to the use case
 * constructor.
 */
package com.hubspot.android.crm.objectcreate;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetObjectCreateViewDataUseCase_Factory implements Factory<GetObjectCreateViewDataUseCase> {
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<MultiCurrencyRepository> currencyRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned; several dependencies are
   * repositories, so a swap between two of them is caught only where their types differ.
   */
  public GetObjectCreateViewDataUseCase_Factory(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetObjectCreateViewDataUseCase get() {
    // A new use case is built on every call, and every provider is queried each time, so six get
    // calls happen per instance; providers with no scope hand out new dependencies each time.
    return newInstance(crmObjectPropertiesRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), pipelinesRepositoryProvider.get(), userConfigRepositoryProvider.get(), currencyRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetObjectCreateViewDataUseCase_Factory create(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    // Builds a new factory on every call; unlike the factories with no dependencies, nothing here
    // is cached.
    return new GetObjectCreateViewDataUseCase_Factory(crmObjectPropertiesRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, pipelinesRepositoryProvider, userConfigRepositoryProvider, currencyRepositoryProvider, schedulersProvider);
  }

  public static GetObjectCreateViewDataUseCase newInstance(
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      PipelinesRepository pipelinesRepository, UserConfigRepository userConfigRepository,
      MultiCurrencyRepository currencyRepository, CoroutineSchedulers schedulers) {
    // Arguments go to the use case constructor in the order properties, type definitions,
    // pipelines, user config, currency, schedulers, which must match that constructor's
    // parameters.
    return new GetObjectCreateViewDataUseCase(crmObjectPropertiesRepository, crmObjectTypeDefinitionsRepository, pipelinesRepository, userConfigRepository, currencyRepository, schedulers);
  }
}
