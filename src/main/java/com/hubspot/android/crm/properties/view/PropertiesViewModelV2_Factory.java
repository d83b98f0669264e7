/*
 * Builds PropertiesViewModelV2 objects that also need a SavedStateHandle supplied by the caller at
 * creation time. Six dependencies arrive through providers stored when the factory is made.
 * get(handle) resolves all six and passes them, together with the handle, to newInstance. This
 * class implements no interface; PropertiesViewModelV2_Factory_Impl wraps it as
 * PropertiesViewModelV2.Factory.
 */
package com.hubspot.android.crm.properties.view;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.crm.core.DeleteCrmObjectUseCase;
import com.hubspot.android.crm.properties.PropertiesMonitor;
import com.hubspot.android.crm.properties.edit.SavePropertyChangesUseCase;
import com.hubspot.android.crm.properties.list.PropertyMapper;

import javax.inject.Provider;

public final class PropertiesViewModelV2_Factory {
  private final Provider<PropertiesMonitor> monitorProvider;

  private final Provider<PropertiesInteractorV2> interactorProvider;

  private final Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider;

  /**
   * The screen parameters come from the graph through this provider, not from the handle, so they
   * are resolved again on each get call.
   */
  private final Provider<PropertiesV2Params> paramsProvider;

  private final Provider<PropertyMapper> propertyMapperProvider;

  private final Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider;

  public PropertiesViewModelV2_Factory(Provider<PropertiesMonitor> monitorProvider,
      Provider<PropertiesInteractorV2> interactorProvider,
      Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider,
      Provider<PropertiesV2Params> paramsProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider) {
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
    this.savePropertyChangesUseCaseProvider = savePropertyChangesUseCaseProvider;
    this.paramsProvider = paramsProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.deleteCrmObjectUseCaseProvider = deleteCrmObjectUseCaseProvider;
  }

  /**
   * The handle is passed through untouched as the last constructor argument. Every call builds a
   * new view model and re-reads all six providers.
   */
  public PropertiesViewModelV2 get(SavedStateHandle savedStateHandle) {
    return newInstance(monitorProvider.get(), interactorProvider.get(), savePropertyChangesUseCaseProvider.get(), paramsProvider.get(), propertyMapperProvider.get(), deleteCrmObjectUseCaseProvider.get(), savedStateHandle);
  }

  public static PropertiesViewModelV2_Factory create(Provider<PropertiesMonitor> monitorProvider,
      Provider<PropertiesInteractorV2> interactorProvider,
      Provider<SavePropertyChangesUseCase> savePropertyChangesUseCaseProvider,
      Provider<PropertiesV2Params> paramsProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<DeleteCrmObjectUseCase> deleteCrmObjectUseCaseProvider) {
    return new PropertiesViewModelV2_Factory(monitorProvider, interactorProvider, savePropertyChangesUseCaseProvider, paramsProvider, propertyMapperProvider, deleteCrmObjectUseCaseProvider);
  }

  public static PropertiesViewModelV2 newInstance(PropertiesMonitor monitor,
      PropertiesInteractorV2 interactor, SavePropertyChangesUseCase savePropertyChangesUseCase,
      PropertiesV2Params params, PropertyMapper propertyMapper,
      DeleteCrmObjectUseCase deleteCrmObjectUseCase, SavedStateHandle savedStateHandle) {
    // Positional call; the handle must stay last to match the PropertiesViewModelV2 constructor.
    return new PropertiesViewModelV2(monitor, interactor, savePropertyChangesUseCase, params, propertyMapper, deleteCrmObjectUseCase, savedStateHandle);
  }
}
