/*
 * Supplies LoadingViewModel instances whose only dependency is the connected-accounts repository.
 * The provider is held from construction and resolved on each get(), which delegates to
 * newInstance and so builds a new view model every time.
 */
package com.hubspot.android.email.ui.loading;

import com.hubspot.android.email.repository.ConnectedAccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider;

  public LoadingViewModel_Factory(
      Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider) {
    this.connectedAccountsRepositoryProvider = connectedAccountsRepositoryProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Resolving the provider here rather than in the constructor defers the repository lookup
    // until a view model is actually requested.
    return newInstance(connectedAccountsRepositoryProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider) {
    return new LoadingViewModel_Factory(connectedAccountsRepositoryProvider);
  }

  public static LoadingViewModel newInstance(
      ConnectedAccountsRepository connectedAccountsRepository) {
    return new LoadingViewModel(connectedAccountsRepository);
  }
}
