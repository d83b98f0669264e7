/*
 * Creates ActivityRepository objects for Dagger. Each get() pulls an ActivityStreamClient from the
 * injected provider and passes it to the repository constructor; the factory caches nothing
 * itself.
 */
package com.hubspot.android.sales.activity.repository.activity;

import com.hubspot.android.sales.activity.network.ActivityStreamClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  private final Provider<ActivityStreamClient> clientProvider;

  public ActivityRepository_Factory(Provider<ActivityStreamClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityRepository get() {
    return newInstance(clientProvider.get());
  }

  public static ActivityRepository_Factory create(
      Provider<ActivityStreamClient> clientProvider) {
    return new ActivityRepository_Factory(clientProvider);
  }

  /**
   * Direct construction path used by get(); it passes the client through unchecked, so a null
   * client reaches the repository as is.
   */
  public static ActivityRepository newInstance(ActivityStreamClient client) {
    return new ActivityRepository(client);
  }
}
