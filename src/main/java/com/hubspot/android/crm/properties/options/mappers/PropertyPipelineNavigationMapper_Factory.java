/*
 * Supplies PropertyPipelineNavigationMapper objects, wiring the same two dependencies as the
 * pipeline mapper factory: a PipelineStagePropertyHydrater and a PipelinesRepository. get resolves
 * both from the stored providers and forwards them to newInstance, which calls the constructor.
 * create just wraps the providers without resolving anything.
 */
package com.hubspot.android.crm.properties.options.mappers;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyPipelineNavigationMapper_Factory implements Factory<PropertyPipelineNavigationMapper> {
  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  public PropertyPipelineNavigationMapper_Factory(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
  }

  @Override
  public PropertyPipelineNavigationMapper get() {
    // The argument order here matches newInstance and the constructor, hydrater then repository;
    // each call queries both providers and builds a new mapper.
    return newInstance(pipelineStagePropertyHydraterProvider.get(), pipelinesRepositoryProvider.get());
  }

  public static PropertyPipelineNavigationMapper_Factory create(
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider) {
    return new PropertyPipelineNavigationMapper_Factory(pipelineStagePropertyHydraterProvider, pipelinesRepositoryProvider);
  }

  /**
   * Callers that already hold both dependencies can construct the mapper through this method
   * without any provider.
   */
  public static PropertyPipelineNavigationMapper newInstance(
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      PipelinesRepository pipelinesRepository) {
    return new PropertyPipelineNavigationMapper(pipelineStagePropertyHydrater, pipelinesRepository);
  }
}
