/*
 * Builds GetTodayListUseCase objects for Dagger, which calls get whenever it needs one. Each get
 * call takes a MeetingsRepository from the stored provider and passes it to newInstance, which
 * runs the constructor.
 */
package com.hubspot.android.sales.meetings.domain.usecase;

import com.hubspot.android.sales.meetings.domain.repository.MeetingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTodayListUseCase_Factory implements Factory<GetTodayListUseCase> {
  private final Provider<MeetingsRepository> repositoryProvider;

  public GetTodayListUseCase_Factory(Provider<MeetingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTodayListUseCase get() {
    // The repository is fetched on every call, so the provider's own scoping decides whether use
    // cases share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetTodayListUseCase_Factory create(Provider<MeetingsRepository> repositoryProvider) {
    return new GetTodayListUseCase_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this and skip the provider.
   */
  public static GetTodayListUseCase newInstance(MeetingsRepository repository) {
    return new GetTodayListUseCase(repository);
  }
}
