/*
 * Builds LoadStageChangePropertiesViewUseCase objects from four dependencies: a
 * CrmObjectStagePropertyInfoGraphQlClient, a CrmObjectPropertiesRepository, a
 * MultiCurrencyRepository and a CoroutineSchedulers. Each is held behind its own provider, set
 * once by the constructor. get resolves all four in that order and passes them to newInstance,
 * which calls the use case constructor. create builds the factory without resolving anything, so
 * dependency lookup is deferred until an instance is requested.
 */
package com.hubspot.android.crm.properties.stagechange;

import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.common.graphql.CrmObjectStagePropertyInfoGraphQlClient;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadStageChangePropertiesViewUseCase_Factory implements Factory<LoadStageChangePropertiesViewUseCase> {
  private final Provider<CrmObjectStagePropertyInfoGraphQlClient> crmObjectStagePropertyInfoGraphQlClientProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  /**
   * The currency dependency is typed as MultiCurrencyRepository and named currencyRepository
   * throughout; it fills the third constructor slot.
   */
  private final Provider<MultiCurrencyRepository> currencyRepositoryProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public LoadStageChangePropertiesViewUseCase_Factory(
      Provider<CrmObjectStagePropertyInfoGraphQlClient> crmObjectStagePropertyInfoGraphQlClientProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    this.crmObjectStagePropertyInfoGraphQlClientProvider = crmObjectStagePropertyInfoGraphQlClientProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public LoadStageChangePropertiesViewUseCase get() {
    // Every call queries all four providers again and returns a new use case; a failure in any
    // provider stops construction before the constructor runs.
    return newInstance(crmObjectStagePropertyInfoGraphQlClientProvider.get(), crmObjectPropertiesRepositoryProvider.get(), currencyRepositoryProvider.get(), coroutineSchedulersProvider.get());
  }

  public static LoadStageChangePropertiesViewUseCase_Factory create(
      Provider<CrmObjectStagePropertyInfoGraphQlClient> crmObjectStagePropertyInfoGraphQlClientProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    return new LoadStageChangePropertiesViewUseCase_Factory(crmObjectStagePropertyInfoGraphQlClientProvider, crmObjectPropertiesRepositoryProvider, currencyRepositoryProvider, coroutineSchedulersProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, bypassing the providers, with the
   * four values in the same order get supplies them.
   */
  public static LoadStageChangePropertiesViewUseCase newInstance(
      CrmObjectStagePropertyInfoGraphQlClient crmObjectStagePropertyInfoGraphQlClient,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      MultiCurrencyRepository currencyRepository, CoroutineSchedulers coroutineSchedulers) {
    return new LoadStageChangePropertiesViewUseCase(crmObjectStagePropertyInfoGraphQlClient, crmObjectPropertiesRepository, currencyRepository, coroutineSchedulers);
  }
}
