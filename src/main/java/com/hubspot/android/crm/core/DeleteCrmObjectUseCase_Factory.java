/*
 * Builds DeleteCrmObjectUseCase instances from coroutine schedulers, a CRM object editor and a
 * core monitor. get resolves the three providers in that order and calls newInstance, which
 * invokes the use case constructor, so each call yields a new use case.
 */
package com.hubspot.android.crm.core;

import com.hubspot.android.crm.core.monitor.CrmCoreMonitor;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCrmObjectUseCase_Factory implements Factory<DeleteCrmObjectUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  /**
   * Declared as the CrmObjectEditor interface, so whichever implementation is bound to it reaches
   * the use case.
   */
  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  private final Provider<CrmCoreMonitor> monitorProvider;

  public DeleteCrmObjectUseCase_Factory(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<CrmCoreMonitor> monitorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Schedulers resolve first and the monitor last. If an earlier provider throws, the later ones
   * are not resolved.
   */
  @Override
  public DeleteCrmObjectUseCase get() {
    return newInstance(
        schedulersProvider.get(), crmObjectEditorProvider.get(), monitorProvider.get());
  }

  public static DeleteCrmObjectUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<CrmCoreMonitor> monitorProvider) {
    return new DeleteCrmObjectUseCase_Factory(
        schedulersProvider, crmObjectEditorProvider, monitorProvider);
  }

  /**
   * Skips the providers: the three arguments go straight to the constructor in the same order.
   */
  public static DeleteCrmObjectUseCase newInstance(
      CoroutineSchedulers schedulers, CrmObjectEditor crmObjectEditor, CrmCoreMonitor monitor) {
    return new DeleteCrmObjectUseCase(schedulers, crmObjectEditor, monitor);
  }
}
