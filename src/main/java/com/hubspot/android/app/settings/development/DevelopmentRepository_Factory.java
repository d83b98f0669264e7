/*
 * Supplies DevelopmentRepository objects to Dagger: get() takes a LeakCanaryManager from the
 * stored provider and passes it to newInstance, which invokes the constructor. Each get() call
 * builds a new repository.
 */
package com.hubspot.android.app.settings.development;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentRepository_Factory implements Factory<DevelopmentRepository> {
  private final Provider<LeakCanaryManager> leakCanaryManagerProvider;

  public DevelopmentRepository_Factory(Provider<LeakCanaryManager> leakCanaryManagerProvider) {
    this.leakCanaryManagerProvider = leakCanaryManagerProvider;
  }

  @Override
  public DevelopmentRepository get() {
    return newInstance(leakCanaryManagerProvider.get());
  }

  public static DevelopmentRepository_Factory create(
      Provider<LeakCanaryManager> leakCanaryManagerProvider) {
    return new DevelopmentRepository_Factory(leakCanaryManagerProvider);
  }

  /**
   * Usable without Dagger when a LeakCanaryManager is already at hand.
   */
  public static DevelopmentRepository newInstance(LeakCanaryManager leakCanaryManager) {
    return new DevelopmentRepository(leakCanaryManager);
  }
}
