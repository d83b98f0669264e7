/*
 * Builds CallingInteractor from coroutine schedulers, a CRM object editor and
 * GetAvailablePhonesUseCase. get() resolves the three providers and newInstance passes them to the
 * constructor. CallingViewModel_Factory requests the resulting interactor, which places it between
 * the view model and the phone lookup use case.
 */
package com.hubspot.android.crm.calling.list;

import com.hubspot.android.crm.calling.domain.GetAvailablePhonesUseCase;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingInteractor_Factory implements Factory<CallingInteractor> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  /**
   * When this provider is backed by GetAvailablePhonesUseCase_Factory, resolving it also builds
   * everything that use case needs, including its repositories and LastContactedDecorator.
   */
  private final Provider<GetAvailablePhonesUseCase> getAvailablePhonesUseCaseProvider;

  public CallingInteractor_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<GetAvailablePhonesUseCase> getAvailablePhonesUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.getAvailablePhonesUseCaseProvider = getAvailablePhonesUseCaseProvider;
  }

  @Override
  public CallingInteractor get() {
    // Each call creates a new interactor, and the providers are resolved in the same order as the
    // constructor's parameters.
    return newInstance(schedulersProvider.get(), crmObjectEditorProvider.get(), getAvailablePhonesUseCaseProvider.get());
  }

  public static CallingInteractor_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<GetAvailablePhonesUseCase> getAvailablePhonesUseCaseProvider) {
    return new CallingInteractor_Factory(schedulersProvider, crmObjectEditorProvider, getAvailablePhonesUseCaseProvider);
  }

  /**
   * Builds the interactor directly when all three dependencies are already in hand.
   */
  public static CallingInteractor newInstance(CoroutineSchedulers schedulers,
      CrmObjectEditor crmObjectEditor,
      GetAvailablePhonesUseCase getAvailablePhonesUseCase) {
    return new CallingInteractor(schedulers, crmObjectEditor, getAvailablePhonesUseCase);
  }
}
