/*
 * Builds PipelineStagePropertyHydrater objects for Dagger from three providers: pipelines, object
 * type definitions and coroutine schedulers. The constructor and create() only store the
 * providers. get() resolves each one once, in the order pipelines, definitions, schedulers, and
 * hands the three values to newInstance(), which passes them to the hydrater's constructor in that
 * same order.
 */
package com.hubspot.android.crm.core.properties;

import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelineStagePropertyHydrater_Factory implements Factory<PipelineStagePropertyHydrater> {
  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  private final Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public PipelineStagePropertyHydrater_Factory(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.crmObjectTypeDefinitionsRepositoryProvider = crmObjectTypeDefinitionsRepositoryProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public PipelineStagePropertyHydrater get() {
    // Java evaluates arguments left to right, so if one provider throws, the call stops before the
    // later providers are asked. Every successful call returns a new hydrater.
    return newInstance(pipelinesRepositoryProvider.get(), crmObjectTypeDefinitionsRepositoryProvider.get(), coroutineSchedulersProvider.get());
  }

  public static PipelineStagePropertyHydrater_Factory create(
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<CrmObjectTypeDefinitionsRepository> crmObjectTypeDefinitionsRepositoryProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    return new PipelineStagePropertyHydrater_Factory(pipelinesRepositoryProvider, crmObjectTypeDefinitionsRepositoryProvider, coroutineSchedulersProvider);
  }

  /**
   * The parameter order here mirrors the hydrater constructor, and get() depends on it. Adding a
   * dependency means changing the fields, both constructors, create() and get() together.
   */
  public static PipelineStagePropertyHydrater newInstance(
      PipelinesRepository pipelinesRepository,
      CrmObjectTypeDefinitionsRepository crmObjectTypeDefinitionsRepository,
      CoroutineSchedulers coroutineSchedulers) {
    return new PipelineStagePropertyHydrater(pipelinesRepository, crmObjectTypeDefinitionsRepository, coroutineSchedulers);
  }
}
