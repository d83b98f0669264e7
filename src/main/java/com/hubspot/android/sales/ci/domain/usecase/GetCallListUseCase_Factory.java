/*
 * Builds GetCallListUseCase objects, each holding a ConversationIntelligenceRepository and a
 * CoroutineSchedulers value. The providers are kept from construction and both are queried again
 * on every get(), so the factory itself holds no use case between calls.
 */
package com.hubspot.android.sales.ci.domain.usecase;

import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCallListUseCase_Factory implements Factory<GetCallListUseCase> {
  private final Provider<ConversationIntelligenceRepository> repositoryProvider;

  /**
   * Supplies the CoroutineSchedulers object handed to newInstance under the name dispatchers.
   */
  private final Provider<CoroutineSchedulers> dispatcherProvider;

  public GetCallListUseCase_Factory(
      Provider<ConversationIntelligenceRepository> repositoryProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCallListUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCallListUseCase_Factory create(
      Provider<ConversationIntelligenceRepository> repositoryProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    return new GetCallListUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Same construction as get(), but with values already resolved, for callers that bypass the
   * providers.
   */
  public static GetCallListUseCase newInstance(ConversationIntelligenceRepository repository,
      CoroutineSchedulers dispatchers) {
    return new GetCallListUseCase(repository, dispatchers);
  }
}
