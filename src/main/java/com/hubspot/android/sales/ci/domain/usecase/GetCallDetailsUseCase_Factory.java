/*
 * Builds GetCallDetailsUseCase objects from a ConversationIntelligenceRepository and a
 * CoroutineSchedulers value. Both providers are stored at construction and read again on every
 * get(), so each use case is new, while the repository and schedulers are whatever their providers
 * return at that moment.
 */
package com.hubspot.android.sales.ci.domain.usecase;

import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCallDetailsUseCase_Factory implements Factory<GetCallDetailsUseCase> {
  private final Provider<ConversationIntelligenceRepository> repositoryProvider;

  /**
   * Yields the CoroutineSchedulers value that newInstance receives as dispatchers.
   */
  private final Provider<CoroutineSchedulers> dispatcherProvider;

  public GetCallDetailsUseCase_Factory(
      Provider<ConversationIntelligenceRepository> repositoryProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCallDetailsUseCase get() {
    // The repository is fetched before the schedulers, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCallDetailsUseCase_Factory create(
      Provider<ConversationIntelligenceRepository> repositoryProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    return new GetCallDetailsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCallDetailsUseCase newInstance(ConversationIntelligenceRepository repository,
      CoroutineSchedulers dispatchers) {
    return new GetCallDetailsUseCase(repository, dispatchers);
  }
}
