/*
 * Creates ActivityBundleRepository objects for Dagger. At every get() it pulls an
 * ActivityStreamClient from the held provider and passes it to the bundle repository constructor,
 * with no caching in the factory.
 */
package com.hubspot.android.sales.activity.repository.bundle;

import com.hubspot.android.sales.activity.network.ActivityStreamClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBundleRepository_Factory implements Factory<ActivityBundleRepository> {
  private final Provider<ActivityStreamClient> clientProvider;

  public ActivityBundleRepository_Factory(Provider<ActivityStreamClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityBundleRepository get() {
    return newInstance(clientProvider.get());
  }

  public static ActivityBundleRepository_Factory create(
      Provider<ActivityStreamClient> clientProvider) {
    return new ActivityBundleRepository_Factory(clientProvider);
  }

  /**
   * Shared by get() and by callers holding a client already; it adds no validation before
   * construction.
   */
  public static ActivityBundleRepository newInstance(ActivityStreamClient client) {
    return new ActivityBundleRepository(client);
  }
}
