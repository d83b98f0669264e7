/*
 * Builds PipelineStageHydratorStrategy objects for dependency injection. get resolves the single
 * PipelineStagePropertyHydrater dependency from its provider and hands it to the constructor. The
 * static create and newInstance let callers build either the factory or the strategy directly.
 */
package com.hubspot.android.crm.properties.options.hydrators;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelineStageHydratorStrategy_Factory implements Factory<PipelineStageHydratorStrategy> {
  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  public PipelineStageHydratorStrategy_Factory(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
  }

  @Override
  public PipelineStageHydratorStrategy get() {
    // Each call asks the provider again and constructs a new strategy, so no strategy is cached
    // here; whether the hydrater is shared depends on the provider.
    return newInstance(pipelineStagePropertyHydraterProvider.get());
  }

  public static PipelineStageHydratorStrategy_Factory create(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    return new PipelineStageHydratorStrategy_Factory(pipelineStagePropertyHydraterProvider);
  }

  public static PipelineStageHydratorStrategy newInstance(
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater) {
    return new PipelineStageHydratorStrategy(pipelineStagePropertyHydrater);
  }
}
