/*
 * Builds ConfirmStagePropertiesChangesUseCase objects from a CrmObjectEditor and a
 * PipelineStagePropertyHydrater. The factory stores one provider for each dependency and resolves
 * both whenever get is called. It hands them to the constructor through newInstance, so each get
 * yields a separate use case.
 */
package com.hubspot.android.crm.properties.stagechange;

import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.integration.CrmObjectEditor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmStagePropertiesChangesUseCase_Factory implements Factory<ConfirmStagePropertiesChangesUseCase> {
  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  public ConfirmStagePropertiesChangesUseCase_Factory(
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
  }

  @Override
  public ConfirmStagePropertiesChangesUseCase get() {
    // The editor is resolved before the hydrater, matching the constructor's parameter order.
    return newInstance(crmObjectEditorProvider.get(), pipelineStagePropertyHydraterProvider.get());
  }

  /**
   * Only wraps the providers; neither dependency is looked up until the returned factory's get
   * runs.
   */
  public static ConfirmStagePropertiesChangesUseCase_Factory create(
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider) {
    return new ConfirmStagePropertiesChangesUseCase_Factory(crmObjectEditorProvider, pipelineStagePropertyHydraterProvider);
  }

  public static ConfirmStagePropertiesChangesUseCase newInstance(CrmObjectEditor crmObjectEditor,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater) {
    return new ConfirmStagePropertiesChangesUseCase(crmObjectEditor, pipelineStagePropertyHydrater);
  }
}
