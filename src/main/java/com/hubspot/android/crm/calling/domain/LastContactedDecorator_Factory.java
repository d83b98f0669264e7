/*
 * Creates LastContactedDecorator instances from a calling-item mapper and a field edit permission
 * check: get() resolves both providers and newInstance passes them to the constructor.
 * GetAvailablePhonesUseCase_Factory takes the decorator as one of its providers.
 */
package com.hubspot.android.crm.calling.domain;

import com.hubspot.android.crm.calling.domain.mapper.CrmObjectToCallingItemEntityMapper;
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastContactedDecorator_Factory implements Factory<LastContactedDecorator> {
  private final Provider<CrmObjectToCallingItemEntityMapper> mapperProvider;

  private final Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider;

  public LastContactedDecorator_Factory(Provider<CrmObjectToCallingItemEntityMapper> mapperProvider,
      Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.getFieldCanEditPermissionUseCaseProvider = getFieldCanEditPermissionUseCaseProvider;
  }

  @Override
  public LastContactedDecorator get() {
    // Both providers are resolved on each call, so every get() yields a separate decorator.
    return newInstance(mapperProvider.get(), getFieldCanEditPermissionUseCaseProvider.get());
  }

  public static LastContactedDecorator_Factory create(
      Provider<CrmObjectToCallingItemEntityMapper> mapperProvider,
      Provider<GetFieldCanEditPermissionUseCase> getFieldCanEditPermissionUseCaseProvider) {
    return new LastContactedDecorator_Factory(mapperProvider, getFieldCanEditPermissionUseCaseProvider);
  }

  /**
   * Construction path for callers that already have both dependencies and need no providers.
   */
  public static LastContactedDecorator newInstance(CrmObjectToCallingItemEntityMapper mapper,
      GetFieldCanEditPermissionUseCase getFieldCanEditPermissionUseCase) {
    return new LastContactedDecorator(mapper, getFieldCanEditPermissionUseCase);
  }
}
