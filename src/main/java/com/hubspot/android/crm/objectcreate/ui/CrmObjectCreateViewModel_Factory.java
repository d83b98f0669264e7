/*
 * Dagger factory for CrmObjectCreateViewModel: it holds one provider for each of the view model's
 * eight constructor arguments and, on get(), reads them all and passes them on to the constructor.
 * The inputs are the screen's bundle, four use cases covering loading view data, pipeline changes,
 * creating the object and checking required properties, plus a list mapper, a monitor and the
 * associations integration. The bundle provider's type matches what
 * CrmObjectCreateViewModelModule_ProvideBundleFactory supplies, which builds the bundle from the
 * fragment. create() and the constructor are interchangeable, while newInstance() skips the
 * providers when the arguments are already at hand.
 */
package com.hubspot.android.crm.objectcreate.ui;

import com.hubspot.android.crm.objectcreate.CheckRequiredPropertiesFulfilledUseCase;
import com.hubspot.android.crm.objectcreate.CreateCrmObjectUseCase;
import com.hubspot.android.crm.objectcreate.CrmObjectCreateListMapper;
import com.hubspot.android.crm.objectcreate.CrmObjectCreateMonitor;
import com.hubspot.android.crm.objectcreate.GetObjectCreateViewDataUseCase;
import com.hubspot.android.crm.objectcreate.HandlePipelineChangeUseCase;
import com.hubspot.android.crm.objectcreate.ui.CrmObjectCreateFragment.CrmObjectCreateBundle;
import com.hubspot.crm.associations.integration.AssociationsIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectCreateViewModel_Factory implements Factory<CrmObjectCreateViewModel> {
  /**
   * Supplies the CrmObjectCreateBundle that becomes the view model's first constructor argument.
   */
  private final Provider<CrmObjectCreateBundle> bundleProvider;

  private final Provider<GetObjectCreateViewDataUseCase> getObjectCreateViewDataUseCaseProvider;

  private final Provider<HandlePipelineChangeUseCase> handlePipelineChangeUseCaseProvider;

  private final Provider<CreateCrmObjectUseCase> createCrmObjectUseCaseProvider;

  private final Provider<CheckRequiredPropertiesFulfilledUseCase> checkRequiredPropertiesFulfilledUseCaseProvider;

  private final Provider<CrmObjectCreateListMapper> crmObjectCreateListMapperProvider;

  private final Provider<CrmObjectCreateMonitor> crmObjectCreateMonitorProvider;

  private final Provider<AssociationsIntegration> associationsIntegrationProvider;

  /**
   * Stores the providers without reading them; no dependency is resolved until get() is called.
   */
  public CrmObjectCreateViewModel_Factory(Provider<CrmObjectCreateBundle> bundleProvider,
      Provider<GetObjectCreateViewDataUseCase> getObjectCreateViewDataUseCaseProvider,
      Provider<HandlePipelineChangeUseCase> handlePipelineChangeUseCaseProvider,
      Provider<CreateCrmObjectUseCase> createCrmObjectUseCaseProvider,
      Provider<CheckRequiredPropertiesFulfilledUseCase> checkRequiredPropertiesFulfilledUseCaseProvider,
      Provider<CrmObjectCreateListMapper> crmObjectCreateListMapperProvider,
      Provider<CrmObjectCreateMonitor> crmObjectCreateMonitorProvider,
      Provider<AssociationsIntegration> associationsIntegrationProvider) {
    this.bundleProvider = bundleProvider;
    this.getObjectCreateViewDataUseCaseProvider = getObjectCreateViewDataUseCaseProvider;
    this.handlePipelineChangeUseCaseProvider = handlePipelineChangeUseCaseProvider;
    this.createCrmObjectUseCaseProvider = createCrmObjectUseCaseProvider;
    this.checkRequiredPropertiesFulfilledUseCaseProvider = checkRequiredPropertiesFulfilledUseCaseProvider;
    this.crmObjectCreateListMapperProvider = crmObjectCreateListMapperProvider;
    this.crmObjectCreateMonitorProvider = crmObjectCreateMonitorProvider;
    this.associationsIntegrationProvider = associationsIntegrationProvider;
  }

  @Override
  public CrmObjectCreateViewModel get() {
    // Each call builds a new view model and reads all eight providers afresh, in
    // constructor-argument order. Whether the use cases and other dependencies are shared between
    // view models depends on how each provider is scoped, not on this factory.
    return newInstance(bundleProvider.get(), getObjectCreateViewDataUseCaseProvider.get(), handlePipelineChangeUseCaseProvider.get(), createCrmObjectUseCaseProvider.get(), checkRequiredPropertiesFulfilledUseCaseProvider.get(), crmObjectCreateListMapperProvider.get(), crmObjectCreateMonitorProvider.get(), associationsIntegrationProvider.get());
  }

  /**
   * Static entry point matching the constructor argument for argument; the order of the eight
   * providers must stay aligned with newInstance and the view model's constructor.
   */
  public static CrmObjectCreateViewModel_Factory create(
      Provider<CrmObjectCreateBundle> bundleProvider,
      Provider<GetObjectCreateViewDataUseCase> getObjectCreateViewDataUseCaseProvider,
      Provider<HandlePipelineChangeUseCase> handlePipelineChangeUseCaseProvider,
      Provider<CreateCrmObjectUseCase> createCrmObjectUseCaseProvider,
      Provider<CheckRequiredPropertiesFulfilledUseCase> checkRequiredPropertiesFulfilledUseCaseProvider,
      Provider<CrmObjectCreateListMapper> crmObjectCreateListMapperProvider,
      Provider<CrmObjectCreateMonitor> crmObjectCreateMonitorProvider,
      Provider<AssociationsIntegration> associationsIntegrationProvider) {
    return new CrmObjectCreateViewModel_Factory(bundleProvider, getObjectCreateViewDataUseCaseProvider, handlePipelineChangeUseCaseProvider, createCrmObjectUseCaseProvider, checkRequiredPropertiesFulfilledUseCaseProvider, crmObjectCreateListMapperProvider, crmObjectCreateMonitorProvider, associationsIntegrationProvider);
  }

  /**
   * Builds the view model straight from already-resolved objects, so callers holding the
   * dependencies can create one without any providers.
   */
  public static CrmObjectCreateViewModel newInstance(CrmObjectCreateBundle bundle,
      GetObjectCreateViewDataUseCase getObjectCreateViewDataUseCase,
      HandlePipelineChangeUseCase handlePipelineChangeUseCase,
      CreateCrmObjectUseCase createCrmObjectUseCase,
      CheckRequiredPropertiesFulfilledUseCase checkRequiredPropertiesFulfilledUseCase,
      CrmObjectCreateListMapper crmObjectCreateListMapper,
      CrmObjectCreateMonitor crmObjectCreateMonitor,
      AssociationsIntegration associationsIntegration) {
    // The arguments are passed positionally; if the view model's constructor reorders two
    // parameters of the same type this call would still compile, so both must be kept in step.
    return new CrmObjectCreateViewModel(bundle, getObjectCreateViewDataUseCase, handlePipelineChangeUseCase, createCrmObjectUseCase, checkRequiredPropertiesFulfilledUseCase, crmObjectCreateListMapper, crmObjectCreateMonitor, associationsIntegration);
  }
}
