/*
 * Supplies PropertyPipelineMapper objects for injection by resolving a
 * PipelineStagePropertyHydrater and a PipelinesRepository and passing them, in that order, to the
 * mapper's constructor. create only stores the two providers, so no dependency is looked up until
 * get runs. newInstance skips the providers entirely for callers holding both objects.
 */
package com.hubspot.android.crm.properties.options.mappers;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyPipelineMapper_Factory implements Factory<PropertyPipelineMapper> {
  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  public PropertyPipelineMapper_Factory(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public PropertyPipelineMapper get() {
    // Both providers are called on each get, hydrater first, and a new mapper results every time;
    // any sharing of the hydrater or repository comes from the providers, not from this class.
    return newInstance(pipelineStagePropertyHydraterProvider.get(), pipelinesRepositoryProvider.get());
  }

  public static PropertyPipelineMapper_Factory create(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new PropertyPipelineMapper_Factory(pipelineStagePropertyHydraterProvider, pipelinesRepositoryProvider);
  }

  public static PropertyPipelineMapper newInstance(
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater, PipelinesRepository pipelinesRepository) {
    return new PropertyPipelineMapper(pipelineStagePropertyHydrater, pipelinesRepository);
  }
}
