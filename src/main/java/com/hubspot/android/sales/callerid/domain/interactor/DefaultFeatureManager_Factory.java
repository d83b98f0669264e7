/*
 * Creates DefaultFeatureManager from a CallerIdRepository. get() resolves the repository through
 * its provider and passes it to newInstance, which calls the constructor.
 */
package com.hubspot.android.sales.callerid.domain.interactor;

import com.hubspot.android.sales.callerid.domain.repository.CallerIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFeatureManager_Factory implements Factory<DefaultFeatureManager> {
  private final Provider<CallerIdRepository> callerIdRepositoryProvider;

  public DefaultFeatureManager_Factory(Provider<CallerIdRepository> callerIdRepositoryProvider) {
    this.callerIdRepositoryProvider = callerIdRepositoryProvider;
  }

  /**
   * Not cached, so every call makes a new feature manager around whatever repository the provider
   * returns.
   */
  @Override
  public DefaultFeatureManager get() {
    return newInstance(callerIdRepositoryProvider.get());
  }

  public static DefaultFeatureManager_Factory create(
      Provider<CallerIdRepository> callerIdRepositoryProvider) {
    return new DefaultFeatureManager_Factory(callerIdRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static DefaultFeatureManager newInstance(CallerIdRepository callerIdRepository) {
    return new DefaultFeatureManager(callerIdRepository);
  }
}
