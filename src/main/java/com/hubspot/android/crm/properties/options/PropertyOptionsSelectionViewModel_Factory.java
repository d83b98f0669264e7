/*
 * Builds PropertyOptionsSelectionViewModel instances for Dagger from ten providers. They cover
 * screen params, a pipeline-stage property hydrater, an object editor, the monitor, properties and
 * pipelines repositories, two use cases, a record-update bus and an option mapper. Each get() asks
 * every provider once, in field order, and passes the results to newInstance, whose parameter
 * order matches the view model's constructor. The factory holds only the providers, so each get()
 * returns a new view model. Any sharing of its dependencies comes from how the providers are
 * scoped.
 */
package com.hubspot.android.crm.properties.options;

import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus;
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.properties.options.mappers.PropertyOptionMapper;
import com.hubspot.android.crm.properties.options.usecases.HasPropertyRequirementsForStageUseCase;
import com.hubspot.android.crm.properties.options.usecases.HydratePropertiesUseCase;
import com.hubspot.android.crm.repositories.pipelines.PipelinesRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyOptionsSelectionViewModel_Factory implements Factory<PropertyOptionsSelectionViewModel> {
  /**
   * Supplies the screen data passed as the view model's first constructor argument, named params.
   */
  private final Provider<PropertyOptionSearchScreenData> paramsProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<PipelinesRepository> pipelinesRepositoryProvider;

  /**
   * Holds the HasPropertyRequirementsForStageUseCase provider and feeds the
   * requirementsForStageUseCase parameter of newInstance.
   */
  private final Provider<HasPropertyRequirementsForStageUseCase> requirementsForStageUseCaseProvider;

  private final Provider<HydratePropertiesUseCase> hydratePropertiesUseCaseProvider;

  private final Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider;

  private final Provider<PropertyOptionMapper> mapperProvider;

  /**
   * Argument order here must match create() and the field assignments below. All ten parameters
   * have distinct Provider type arguments, so swapping two at a call site fails to compile instead
   * of silently binding the wrong dependency.
   */
  public PropertyOptionsSelectionViewModel_Factory(
      Provider<PropertyOptionSearchScreenData> paramsProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<HasPropertyRequirementsForStageUseCase> requirementsForStageUseCaseProvider,
      Provider<HydratePropertiesUseCase> hydratePropertiesUseCaseProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<PropertyOptionMapper> mapperProvider) {
    this.paramsProvider = paramsProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.monitorProvider = monitorProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.pipelinesRepositoryProvider = pipelinesRepositoryProvider;
    this.requirementsForStageUseCaseProvider = requirementsForStageUseCaseProvider;
    this.hydratePropertiesUseCaseProvider = hydratePropertiesUseCaseProvider;
    this.crmRecordUpdateBusProvider = crmRecordUpdateBusProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PropertyOptionsSelectionViewModel get() {
    // Makes ten provider calls per get(). If any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(paramsProvider.get(), pipelineStagePropertyHydraterProvider.get(), crmObjectEditorProvider.get(), monitorProvider.get(), crmObjectPropertiesRepositoryProvider.get(), pipelinesRepositoryProvider.get(), requirementsForStageUseCaseProvider.get(), hydratePropertiesUseCaseProvider.get(), crmRecordUpdateBusProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers without resolving any of them. Building the
   * factory does no dependency work until get() is called.
   */
  public static PropertyOptionsSelectionViewModel_Factory create(
      Provider<PropertyOptionSearchScreenData> paramsProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<PipelinesRepository> pipelinesRepositoryProvider,
      Provider<HasPropertyRequirementsForStageUseCase> requirementsForStageUseCaseProvider,
      Provider<HydratePropertiesUseCase> hydratePropertiesUseCaseProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<PropertyOptionMapper> mapperProvider) {
    return new PropertyOptionsSelectionViewModel_Factory(paramsProvider, pipelineStagePropertyHydraterProvider, crmObjectEditorProvider, monitorProvider, crmObjectPropertiesRepositoryProvider, pipelinesRepositoryProvider, requirementsForStageUseCaseProvider, hydratePropertiesUseCaseProvider, crmRecordUpdateBusProvider, mapperProvider);
  }

  /**
   * Builds the view model from values the caller already holds, skipping every provider. The
   * argument order must follow the view model's constructor.
   */
  public static PropertyOptionsSelectionViewModel newInstance(PropertyOptionSearchScreenData params,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater, CrmObjectEditor crmObjectEditor,
      PropertiesMonitor monitor,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      PipelinesRepository pipelinesRepository,
      HasPropertyRequirementsForStageUseCase requirementsForStageUseCase,
      HydratePropertiesUseCase hydratePropertiesUseCase, CrmRecordUpdateBus crmRecordUpdateBus,
      PropertyOptionMapper mapper) {
    return new PropertyOptionsSelectionViewModel(params, pipelineStagePropertyHydrater, crmObjectEditor, monitor, crmObjectPropertiesRepository, pipelinesRepository, requirementsForStageUseCase, hydratePropertiesUseCase, crmRecordUpdateBus, mapper);
  }
}
