/*
 * Creates CanCreateUseCase objects from coroutine schedulers and a CRM permissions repository. The
 * constructor and create() only store the two providers, and nothing is resolved until get().
 * get() asks each provider once and forwards both values, in that order, to newInstance, which
 * calls the use case constructor.
 */
package com.hubspot.crm.lists.usecase;

import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanCreateUseCase_Factory implements Factory<CanCreateUseCase> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  public CanCreateUseCase_Factory(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
  }

  @Override
  public CanCreateUseCase get() {
    // Arguments are evaluated left to right, so the schedulers are obtained before the permissions
    // repository; each call yields a new use case.
    return newInstance(schedulersProvider.get(), crmPermissionsRepositoryProvider.get());
  }

  public static CanCreateUseCase_Factory create(Provider<CoroutineSchedulers> schedulersProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider) {
    return new CanCreateUseCase_Factory(schedulersProvider, crmPermissionsRepositoryProvider);
  }

  public static CanCreateUseCase newInstance(CoroutineSchedulers schedulers,
      CrmPermissionsRepository crmPermissionsRepository) {
    return new CanCreateUseCase(schedulers, crmPermissionsRepository);
  }
}
