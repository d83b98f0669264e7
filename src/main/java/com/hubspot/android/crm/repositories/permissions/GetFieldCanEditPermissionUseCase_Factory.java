/*
 * Builds GetFieldCanEditPermissionUseCase objects for Dagger from providers for coroutine
 * schedulers, the permissions repository and the CRM object properties repository. The graph
 * creates the factory once through create, and then calls get for each use case it needs. get
 * resolves the three providers and forwards them to newInstance, which runs the constructor.
 */
package com.hubspot.android.crm.repositories.permissions;

import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFieldCanEditPermissionUseCase_Factory implements Factory<GetFieldCanEditPermissionUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmPermissionsRepository> permissionsRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  public GetFieldCanEditPermissionUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
  }

  /**
   * Produces a new use case on every call. When the permissions provider is backed by
   * CrmPermissionsRepository_Factory and left unscoped, this call also builds a fresh permissions
   * repository underneath.
   */
  @Override
  public GetFieldCanEditPermissionUseCase get() {
    return newInstance(schedulersProvider.get(), permissionsRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get());
  }

  public static GetFieldCanEditPermissionUseCase_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> permissionsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new GetFieldCanEditPermissionUseCase_Factory(schedulersProvider, permissionsRepositoryProvider, crmObjectPropertiesRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: schedulers, permissions repository, then properties
   * repository.
   */
  public static GetFieldCanEditPermissionUseCase newInstance(CoroutineSchedulers schedulers,
      CrmPermissionsRepository permissionsRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new GetFieldCanEditPermissionUseCase(schedulers, permissionsRepository, crmObjectPropertiesRepository);
  }
}
