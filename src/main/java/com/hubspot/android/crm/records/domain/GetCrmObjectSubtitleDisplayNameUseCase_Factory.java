/*
 * Builds GetCrmObjectSubtitleDisplayNameUseCase from a CrmObjectPropertiesRepository and
 * CoroutineSchedulers, both drawn from Dagger providers. get() resolves the two providers in that
 * order and passes them to newInstance, which calls the constructor directly.
 */
package com.hubspot.android.crm.records.domain;

import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCrmObjectSubtitleDisplayNameUseCase_Factory implements Factory<GetCrmObjectSubtitleDisplayNameUseCase> {
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public GetCrmObjectSubtitleDisplayNameUseCase_Factory(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetCrmObjectSubtitleDisplayNameUseCase get() {
    // Each call constructs a new use case, with the repository and schedulers resolved again from
    // their providers.
    return newInstance(crmObjectPropertiesRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetCrmObjectSubtitleDisplayNameUseCase_Factory create(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new GetCrmObjectSubtitleDisplayNameUseCase_Factory(crmObjectPropertiesRepositoryProvider, schedulersProvider);
  }

  /**
   * This method is static so that a caller holding concrete dependencies can build the use case
   * without providers. It performs no null checks of its own.
   */
  public static GetCrmObjectSubtitleDisplayNameUseCase newInstance(
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      CoroutineSchedulers schedulers) {
    return new GetCrmObjectSubtitleDisplayNameUseCase(crmObjectPropertiesRepository, schedulers);
  }
}
