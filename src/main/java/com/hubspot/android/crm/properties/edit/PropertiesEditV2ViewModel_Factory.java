/*
 * Builds a PropertiesEditV2ViewModel from eight dependencies, each resolved through its own
 * Provider when get() runs. The constructor and create only store the providers. get() takes one
 * value from each and passes them in constructor order to newInstance, which calls the view model
 * constructor. The params object and the use cases come from whatever scope their providers have,
 * so each view model sees the values available at its creation.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.crm.core.integrations.bus.CrmRecordUpdateBus;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.properties.list.PropertyMapper;
import com.hubspot.android.crm.properties.view.PropertiesInteractorV2;
import com.hubspot.android.crm.repositories.contact.domain.ValidateEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesEditV2ViewModel_Factory implements Factory<PropertiesEditV2ViewModel> {
  private final Provider<PropertiesInteractorV2> interactorProvider;

  /**
   * paramsProvider supplies the screen's PropertiesEditV2Params, and it is read only when get()
   * builds a view model, not when the factory is created.
   */
  private final Provider<PropertiesEditV2Params> paramsProvider;

  private final Provider<PropertyMapper> propertyMapperProvider;

  /**
   * The save and validation use cases arrive as separate dependencies, while the interactor above
   * comes from the view package rather than the edit package.
   */
  private final Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidateDomainUseCase> validateDomainUseCaseProvider;

  /**
   * The record update bus and monitor are the last two constructor arguments; every argument type
   * is distinct, so a misordered argument fails to compile.
   */
  private final Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider;

  private final Provider<PropertiesMonitor> monitorProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency.
   */
  public PropertiesEditV2ViewModel_Factory(Provider<PropertiesInteractorV2> interactorProvider,
      Provider<PropertiesEditV2Params> paramsProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateDomainUseCase> validateDomainUseCaseProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    this.interactorProvider = interactorProvider;
    this.paramsProvider = paramsProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.savePropertyChangesUseCaseProvider = savePropertyChangesUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validateDomainUseCaseProvider = validateDomainUseCaseProvider;
    this.crmRecordUpdateBusProvider = crmRecordUpdateBusProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public PropertiesEditV2ViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order, and a throwing
    // provider stops creation before the later ones are reached.
    return newInstance(interactorProvider.get(), paramsProvider.get(), propertyMapperProvider.get(), savePropertyChangesUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validateDomainUseCaseProvider.get(), crmRecordUpdateBusProvider.get(), monitorProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static PropertiesEditV2ViewModel_Factory create(
      Provider<PropertiesInteractorV2> interactorProvider,
      Provider<PropertiesEditV2Params> paramsProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidateDomainUseCase> validateDomainUseCaseProvider,
      Provider<CrmRecordUpdateBus> crmRecordUpdateBusProvider,
      Provider<PropertiesMonitor> monitorProvider) {
    return new PropertiesEditV2ViewModel_Factory(interactorProvider, paramsProvider, propertyMapperProvider, savePropertyChangesUseCaseProvider, validateEmailUseCaseProvider, validateDomainUseCaseProvider, crmRecordUpdateBusProvider, monitorProvider);
  }

  /**
   * Passes the objects straight to the view model constructor in the same order; this path needs
   * no providers, for example when all dependencies are already at hand.
   */
  public static PropertiesEditV2ViewModel newInstance(PropertiesInteractorV2 interactor,
      PropertiesEditV2Params params, PropertyMapper propertyMapper,
      SavePropertyChangesUseCase savePropertyChangesUseCase,
      ValidateEmailUseCase validateEmailUseCase, ValidateDomainUseCase validateDomainUseCase,
      CrmRecordUpdateBus crmRecordUpdateBus, PropertiesMonitor monitor) {
    return new PropertiesEditV2ViewModel(interactor, params, propertyMapper, savePropertyChangesUseCase, validateEmailUseCase, validateDomainUseCase, crmRecordUpdateBus, monitor);
  }
}
