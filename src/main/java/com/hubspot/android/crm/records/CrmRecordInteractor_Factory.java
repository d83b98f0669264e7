/*
 * Builds CrmRecordInteractor objects from seven dependencies, each held as a provider. get() asks
 * every provider for a value in constructor-parameter order and passes the values through
 * newInstance. Each get() call therefore yields a new interactor with freshly requested
 * dependencies. create() and the public constructor build the same factory, and newInstance lets a
 * caller skip the providers and pass ready values.
 */
package com.hubspot.android.crm.records;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase;
import com.hubspot.android.crm.repositories.records.CrmRecordRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordInteractor_Factory implements Factory<CrmRecordInteractor> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmRecordRepository> crmRecordRepositoryProvider;

  private final Provider<MultiCurrencyRepository> currencyRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<PipelineStagePropertyHydrater> propertyHydraterProvider;

  private final Provider<GetFieldCanEditPermissionUseCase> useCaseProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves nothing; resolution
   * happens on every get().
   */
  public CrmRecordInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PipelineStagePropertyHydrater> propertyHydraterProvider,
      Provider<GetFieldCanEditPermissionUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmRecordRepositoryProvider = crmRecordRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.propertyHydraterProvider = propertyHydraterProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CrmRecordInteractor get() {
    // Nothing is cached here: two get() calls run the constructor twice and call each provider
    // twice. Any sharing of dependencies comes from the providers themselves.
    return newInstance(schedulersProvider.get(), crmRecordRepositoryProvider.get(), currencyRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), crmObjectEditorProvider.get(), propertyHydraterProvider.get(), useCaseProvider.get());
  }

  /**
   * Forwards to the constructor unchanged. The seven providers must come in this order, which is
   * also the order get() reads them.
   */
  public static CrmRecordInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmRecordRepository> crmRecordRepositoryProvider,
      Provider<MultiCurrencyRepository> currencyRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PipelineStagePropertyHydrater> propertyHydraterProvider,
      Provider<GetFieldCanEditPermissionUseCase> useCaseProvider) {
    return new CrmRecordInteractor_Factory(schedulersProvider, crmRecordRepositoryProvider, currencyRepositoryProvider, crmPermissionsRepositoryProvider, crmObjectEditorProvider, propertyHydraterProvider, useCaseProvider);
  }

  /**
   * This is the single constructor call for the interactor in this class, used by get() and open
   * to callers that hold concrete values. It performs no null checks.
   */
  public static CrmRecordInteractor newInstance(CoroutineSchedulers schedulers,
      CrmRecordRepository crmRecordRepository, MultiCurrencyRepository currencyRepository,
      CrmPermissionsRepository crmPermissionsRepository, CrmObjectEditor crmObjectEditor,
      PipelineStagePropertyHydrater propertyHydrater, GetFieldCanEditPermissionUseCase useCase) {
    return new CrmRecordInteractor(schedulers, crmRecordRepository, currencyRepository, crmPermissionsRepository, crmObjectEditor, propertyHydrater, useCase);
  }
}
