/*
 * Builds CRMEditor.Companion.CRMEditorBuilder objects from an interactor provider and a monitor
 * provider. get resolves both providers on every call and passes the values to newInstance.
 * newInstance calls the builder constructor with the interactor first and the monitor second.
 * create only wraps the two providers in a new factory.
 */
package com.hubspot.android.crm.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CRMEditor_Companion_CRMEditorBuilder_Factory implements Factory<CRMEditor.Companion.CRMEditorBuilder> {
  private final Provider<CRMEditorInteractor> crmEditorInteractorProvider;

  private final Provider<CRMEditorMonitor> crmEditorMonitorProvider;

  public CRMEditor_Companion_CRMEditorBuilder_Factory(
      Provider<CRMEditorInteractor> crmEditorInteractorProvider,
      Provider<CRMEditorMonitor> crmEditorMonitorProvider) {
    this.crmEditorInteractorProvider = crmEditorInteractorProvider;
    this.crmEditorMonitorProvider = crmEditorMonitorProvider;
  }

  @Override
  public CRMEditor.Companion.CRMEditorBuilder get() {
    // Gives a fresh builder per call. Whether the interactor and monitor inside are shared between
    // builders depends on how the two providers were scoped.
    return newInstance(crmEditorInteractorProvider.get(), crmEditorMonitorProvider.get());
  }

  public static CRMEditor_Companion_CRMEditorBuilder_Factory create(
      Provider<CRMEditorInteractor> crmEditorInteractorProvider,
      Provider<CRMEditorMonitor> crmEditorMonitorProvider) {
    return new CRMEditor_Companion_CRMEditorBuilder_Factory(crmEditorInteractorProvider, crmEditorMonitorProvider);
  }

  public static CRMEditor.Companion.CRMEditorBuilder newInstance(
      CRMEditorInteractor crmEditorInteractor, CRMEditorMonitor crmEditorMonitor) {
    return new CRMEditor.Companion.CRMEditorBuilder(crmEditorInteractor, crmEditorMonitor);
  }
}
