/*
 * Assembles CrmRecordTitleFactory from a GetCrmObjectSubtitleDisplayNameUseCase and
 * CoroutineSchedulers, each obtained through a Dagger provider. get() resolves both and hands them
 * to newInstance, which calls the constructor. Nothing is cached, so every call yields a new
 * CrmRecordTitleFactory.
 */
package com.hubspot.android.crm.records.title;

import com.hubspot.android.crm.records.domain.GetCrmObjectSubtitleDisplayNameUseCase;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordTitleFactory_Factory implements Factory<CrmRecordTitleFactory> {
  /**
   * Holding a Provider rather than the use case itself defers building the use case until get()
   * runs.
   */
  private final Provider<GetCrmObjectSubtitleDisplayNameUseCase> getCrmObjectSubtitleDisplayNameUseCaseProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CrmRecordTitleFactory_Factory(
      Provider<GetCrmObjectSubtitleDisplayNameUseCase> getCrmObjectSubtitleDisplayNameUseCaseProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.getCrmObjectSubtitleDisplayNameUseCaseProvider = getCrmObjectSubtitleDisplayNameUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CrmRecordTitleFactory get() {
    return newInstance(getCrmObjectSubtitleDisplayNameUseCaseProvider.get(), schedulersProvider.get());
  }

  public static CrmRecordTitleFactory_Factory create(
      Provider<GetCrmObjectSubtitleDisplayNameUseCase> getCrmObjectSubtitleDisplayNameUseCaseProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmRecordTitleFactory_Factory(getCrmObjectSubtitleDisplayNameUseCaseProvider, schedulersProvider);
  }

  /**
   * This method is static so it can be called with ready dependencies, and its arguments are
   * passed through unchecked.
   */
  public static CrmRecordTitleFactory newInstance(
      GetCrmObjectSubtitleDisplayNameUseCase getCrmObjectSubtitleDisplayNameUseCase,
      CoroutineSchedulers schedulers) {
    return new CrmRecordTitleFactory(getCrmObjectSubtitleDisplayNameUseCase, schedulers);
  }
}
