/*
 * Supplies Dagger with CreateCrmObjectUseCase instances built from a builder repository and
 * coroutine schedulers. The factory keeps one Provider for each dependency and, on every get,
 * pulls a value from each and passes both to newInstance, which calls the constructor.
 */
package com.hubspot.android.crm.objectcreate;

import com.hubspot.android.crm.repositories.CrmObjectBuilderRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCrmObjectUseCase_Factory implements Factory<CreateCrmObjectUseCase> {
  private final Provider<CrmObjectBuilderRepository> crmObjectBuilderRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CreateCrmObjectUseCase_Factory(
      Provider<CrmObjectBuilderRepository> crmObjectBuilderRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.crmObjectBuilderRepositoryProvider = crmObjectBuilderRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CreateCrmObjectUseCase get() {
    // Providers are asked anew on every call, so whether the repository and schedulers are shared
    // or fresh depends on how those providers are scoped.
    return newInstance(crmObjectBuilderRepositoryProvider.get(), schedulersProvider.get());
  }

  public static CreateCrmObjectUseCase_Factory create(
      Provider<CrmObjectBuilderRepository> crmObjectBuilderRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CreateCrmObjectUseCase_Factory(crmObjectBuilderRepositoryProvider, schedulersProvider);
  }

  public static CreateCrmObjectUseCase newInstance(
      CrmObjectBuilderRepository crmObjectBuilderRepository, CoroutineSchedulers schedulers) {
    // Argument order must match the use case constructor: repository first, schedulers second.
    return new CreateCrmObjectUseCase(crmObjectBuilderRepository, schedulers);
  }
}
