/*
 * Builds a PropertiesEditViewModel from seven dependencies, each resolved through its own Provider
 * when get() runs. The constructor and create only store the providers. get() draws one value from
 * each and hands them to newInstance, which calls the view model constructor in that order.
 * Whether an instance is shared between view models depends on each provider's scope, not on this
 * factory.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.crm.core.properties.PropertiesScreenData;
import com.hubspot.android.crm.integration.CrmObjectEditor;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.properties.list.PropertiesDisplayGrouper;
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesEditViewModel_Factory implements Factory<PropertiesEditViewModel> {
  private final Provider<CrmObjectEditor> crmObjectEditorProvider;

  /**
   * PropertiesScreenData is read only at get(), so each view model gets the screen data its
   * provider returns at that moment.
   */
  private final Provider<PropertiesScreenData> propertiesScreenDataProvider;

  private final Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidateDomainUseCase> validateDomainUseCaseProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  /**
   * The interactor is the last constructor argument. It is typically built by
   * PropertiesEditInteractor_Factory, though that depends on how this provider is bound.
   */
  private final Provider<PropertiesEditInteractor> interactorProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PropertiesEditViewModel_Factory(Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertiesScreenData> propertiesScreenDataProvider,
      Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateDomainUseCase> validateDomainUseCaseProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<PropertiesEditInteractor> interactorProvider) {
    this.crmObjectEditorProvider = crmObjectEditorProvider;
    this.propertiesScreenDataProvider = propertiesScreenDataProvider;
    this.propertiesDisplayGrouperProvider = propertiesDisplayGrouperProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validateDomainUseCaseProvider = validateDomainUseCaseProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PropertiesEditViewModel get() {
    // Arguments are evaluated left to right, so crmObjectEditor is resolved first and the
    // interactor last, and a failure in one provider means the later ones are never called.
    return newInstance(crmObjectEditorProvider.get(), propertiesScreenDataProvider.get(), propertiesDisplayGrouperProvider.get(), validateEmailUseCaseProvider.get(), validateDomainUseCaseProvider.get(), monitorProvider.get(), interactorProvider.get());
  }

  /**
   * Returns a new factory holding these providers on each call.
   */
  public static PropertiesEditViewModel_Factory create(
      Provider<CrmObjectEditor> crmObjectEditorProvider,
      Provider<PropertiesScreenData> propertiesScreenDataProvider,
      Provider<PropertiesDisplayGrouper> propertiesDisplayGrouperProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateDomainUseCase> validateDomainUseCaseProvider,
      Provider<PropertiesMonitor> monitorProvider,
      Provider<PropertiesEditInteractor> interactorProvider) {
    return new PropertiesEditViewModel_Factory(crmObjectEditorProvider, propertiesScreenDataProvider, propertiesDisplayGrouperProvider, validateEmailUseCaseProvider, validateDomainUseCaseProvider, monitorProvider, interactorProvider);
  }

  /**
   * The seven parameter types are all distinct, so calling with arguments in the wrong order fails
   * to compile.
   */
  public static PropertiesEditViewModel newInstance(CrmObjectEditor crmObjectEditor,
      PropertiesScreenData propertiesScreenData,
      PropertiesDisplayGrouper propertiesDisplayGrouper,
      ValidateEmailUseCase validateEmailUseCase, ValidateDomainUseCase validateDomainUseCase,
      PropertiesMonitor monitor, PropertiesEditInteractor interactor) {
    return new PropertiesEditViewModel(crmObjectEditor, propertiesScreenData, propertiesDisplayGrouper, validateEmailUseCase, validateDomainUseCase, monitor, interactor);
  }
}
