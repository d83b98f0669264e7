/*
 * Builds SearchContactsUseCase from a UserConfigRepository, a CrmObjectLoader and a
 * CoroutineSchedulers. Each get() draws one value from each of the three providers and passes them
 * to the constructor in that order, so every call yields a new use case.
 */
package com.hubspot.android.email.domain.usecase;

import com.hubspot.android.auth.userconfig.UserConfigRepository;
import com.hubspot.android.crm.integration.CrmObjectLoader;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContactsUseCase_Factory implements Factory<SearchContactsUseCase> {
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<CrmObjectLoader> crmObjectLoaderProvider;

  /**
   * The schedulers arrive through injection instead of being fixed inside the use case, so the
   * graph decides which coroutine schedulers it runs on.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public SearchContactsUseCase_Factory(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CrmObjectLoader> crmObjectLoaderProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.crmObjectLoaderProvider = crmObjectLoaderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SearchContactsUseCase get() {
    return newInstance(userConfigRepositoryProvider.get(), crmObjectLoaderProvider.get(), schedulersProvider.get());
  }

  /**
   * create() only stores the three providers; none of them is read until get() runs.
   */
  public static SearchContactsUseCase_Factory create(
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<CrmObjectLoader> crmObjectLoaderProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new SearchContactsUseCase_Factory(userConfigRepositoryProvider, crmObjectLoaderProvider, schedulersProvider);
  }

  /**
   * Static constructor path for callers that already hold all three dependencies and need no
   * providers.
   */
  public static SearchContactsUseCase newInstance(UserConfigRepository userConfigRepository,
      CrmObjectLoader crmObjectLoader, CoroutineSchedulers schedulers) {
    return new SearchContactsUseCase(userConfigRepository, crmObjectLoader, schedulers);
  }
}
