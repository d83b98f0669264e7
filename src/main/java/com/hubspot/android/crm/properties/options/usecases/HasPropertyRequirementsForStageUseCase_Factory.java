/*
 * Provides HasPropertyRequirementsForStageUseCase instances by resolving three dependencies, a
 * DealsRepository, a PipelineStagePropertyHydrater and a CoroutineSchedulers, and passing them to
 * the use case constructor. The class keeps one provider per dependency, set once in the
 * constructor and never changed. get reads all three on every call, while create and newInstance
 * offer the same construction without an existing factory or without providers.
 */
package com.hubspot.android.crm.properties.options.usecases;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPropertyRequirementsForStageUseCase_Factory implements Factory<HasPropertyRequirementsForStageUseCase> {
  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  public HasPropertyRequirementsForStageUseCase_Factory(
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
  }

  @Override
  public HasPropertyRequirementsForStageUseCase get() {
    // Arguments are evaluated left to right, so the deals repository is resolved first, then the
    // hydrater, then the schedulers; if any provider throws, no use case is built.
    return newInstance(dealsRepositoryProvider.get(), pipelineStagePropertyHydraterProvider.get(), coroutineSchedulersProvider.get());
  }

  public static HasPropertyRequirementsForStageUseCase_Factory create(
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CoroutineSchedulers> coroutineSchedulersProvider) {
    return new HasPropertyRequirementsForStageUseCase_Factory(dealsRepositoryProvider, pipelineStagePropertyHydraterProvider, coroutineSchedulersProvider);
  }

  /**
   * Takes the dependencies already resolved, in the same order the constructor expects.
   */
  public static HasPropertyRequirementsForStageUseCase newInstance(
      DealsRepository dealsRepository, PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      CoroutineSchedulers coroutineSchedulers) {
    return new HasPropertyRequirementsForStageUseCase(dealsRepository, pipelineStagePropertyHydrater, coroutineSchedulers);
  }
}
