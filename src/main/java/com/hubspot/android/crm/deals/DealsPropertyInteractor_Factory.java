/*
 * Assembles a DealsPropertyInteractor from the pipelines, owners, CRM object properties and
 * multi-currency repositories plus a pipeline stage property hydrater. One provider is kept per
 * dependency. get() resolves them in declaration order and passes the results to newInstance,
 * which invokes the DealsPropertyInteractor constructor with arguments in that same order.
 * create() is a static wrapper around the constructor.
 */
package com.hubspot.android.crm.deals;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsPropertyInteractor_Factory implements Factory<DealsPropertyInteractor> {
  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider;

  /**
   * Last in the dependency order: it is read last in get() and passed as the final constructor
   * argument.
   */
  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  public DealsPropertyInteractor_Factory(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
  }

  @Override
  public DealsPropertyInteractor get() {
    // Every call resolves all five providers and builds a new interactor. A provider that throws
    // aborts the call before the providers after it are read.
    return newInstance(pipelinesRepositoryProvider.get(), ownersRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), pipelineStagePropertyHydraterProvider.get());
  }

  public static DealsPropertyInteractor_Factory create(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<MultiCurrencyRepository> multiCurrencyRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    return new DealsPropertyInteractor_Factory(pipelinesRepositoryProvider, ownersRepositoryProvider, crmObjectPropertiesRepositoryProvider, multiCurrencyRepositoryProvider, pipelineStagePropertyHydraterProvider);
  }

  /**
   * Arguments are positional and must match the DealsPropertyInteractor constructor. Adding a
   * dependency means a new field, a new constructor and create() parameter, and a matching
   * provider call in get().
   */
  public static DealsPropertyInteractor newInstance(PipelinesRepository pipelinesRepository,
      OwnersRepository ownersRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      MultiCurrencyRepository multiCurrencyRepository,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater) {
    return new DealsPropertyInteractor(pipelinesRepository, ownersRepository, crmObjectPropertiesRepository, multiCurrencyRepository, pipelineStagePropertyHydrater);
  }
}
