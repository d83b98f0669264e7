/*
 * Assembles a CrmRecordViewModel from nine dependencies, starting with a CrmRecordBundle. It also
 * needs a CrmRecordInteractor and a CrmRecordMonitor, the types that the other factories in this
 * package build. Every get() reads each provider once, in parameter order, and constructs a new
 * view model through newInstance, with no caching. create() and the constructor give the same
 * factory, while newInstance takes plain values for callers that already hold them.
 */
package com.hubspot.android.crm.records;

import com.hubspot.android.crm.core.DeleteCrmObjectUseCase;
import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus;
import com.hubspot.android.crm.records.title.CrmRecordTitleFactory;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase;
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordViewModel_Factory implements Factory<CrmRecordViewModel> {
  /**
   * This provider is read on every get(), so each view model receives whatever bundle it returns
   * at that moment.
   */
  private final Provider<CrmRecordBundle> bundleProvider;

  private final Provider<CrmRecordInteractor> interactorProvider;

  /**
   * Asks for its own monitor, separate from the fragment injector's provider of the same type; the
   * two share one instance only if both providers are bound that way.
   */
  private final Provider<CrmRecordMonitor> monitorProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<KeyboardIntegration> keyboardIntegrationProvider;

  private final Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<CrmRecordTitleFactory> crmRecordTitleFactoryProvider;

  private final Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider;

  /**
   * Stores the nine providers without calling them; nothing is resolved until get().
   */
  public CrmRecordViewModel_Factory(Provider<CrmRecordBundle> bundleProvider,
      Provider<CrmRecordInteractor> interactorProvider,
      Provider<CrmRecordMonitor> monitorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<CrmRecordTitleFactory> crmRecordTitleFactoryProvider,
      Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider) {
    this.bundleProvider = bundleProvider;
    this.interactorProvider = interactorProvider;
    this.monitorProvider = monitorProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.keyboardIntegrationProvider = keyboardIntegrationProvider;
    this.crmRecordUpdateBusProvider = crmRecordUpdateBusProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.crmRecordTitleFactoryProvider = crmRecordTitleFactoryProvider;
    this.deleteCrmObjectUseCaseProvider = deleteCrmObjectUseCaseProvider;
  }

  @Override
  public CrmRecordViewModel get() {
    // One get() here calls get() on all nine providers. Through those providers it may build a new
    // interactor and monitor, depending on how they are bound.
    return newInstance(bundleProvider.get(), interactorProvider.get(), monitorProvider.get(), crmGatesRepositoryProvider.get(), keyboardIntegrationProvider.get(), crmRecordUpdateBusProvider.get(), validateEmailUseCaseProvider.get(), crmRecordTitleFactoryProvider.get(), deleteCrmObjectUseCaseProvider.get());
  }

  /**
   * Takes the same nine providers as the constructor, in the same order, and only forwards them.
   */
  public static CrmRecordViewModel_Factory create(Provider<CrmRecordBundle> bundleProvider,
      Provider<CrmRecordInteractor> interactorProvider,
      Provider<CrmRecordMonitor> monitorProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<KeyboardIntegration> keyboardIntegrationProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<CrmRecordTitleFactory> crmRecordTitleFactoryProvider,
      Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider) {
    return new CrmRecordViewModel_Factory(bundleProvider, interactorProvider, monitorProvider, crmGatesRepositoryProvider, keyboardIntegrationProvider, crmRecordUpdateBusProvider, validateEmailUseCaseProvider, crmRecordTitleFactoryProvider, deleteCrmObjectUseCaseProvider);
  }

  /**
   * Passes the values straight to the view-model constructor in parameter order, without checks.
   * The factory does not keep the returned object.
   */
  public static CrmRecordViewModel newInstance(CrmRecordBundle bundle,
      CrmRecordInteractor interactor, CrmRecordMonitor monitor,
      CrmGatesRepository crmGatesRepository, KeyboardIntegration keyboardIntegration,
      CrmRecordUpdateBus crmRecordUpdateBus, ValidateEmailUseCase validateEmailUseCase,
      CrmRecordTitleFactory crmRecordTitleFactory, DeleteCrmObjectUseCase deleteCrmObjectUseCase) {
    return new CrmRecordViewModel(bundle, interactor, monitor, crmGatesRepository, keyboardIntegration, crmRecordUpdateBus, validateEmailUseCase, crmRecordTitleFactory, deleteCrmObjectUseCase);
  }
}
