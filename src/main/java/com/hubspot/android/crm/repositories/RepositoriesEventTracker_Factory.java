/*
 * Supplies RepositoriesEventTracker objects, which need no dependencies; create hands out one
 * shared factory, while get still builds a new tracker on each call.
 */
package com.hubspot.android.crm.repositories;

import dagger.internal.Factory;

public final class RepositoriesEventTracker_Factory implements Factory<RepositoriesEventTracker> {
  @Override
  public RepositoriesEventTracker get() {
    return newInstance();
  }

  public static RepositoriesEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepositoriesEventTracker newInstance() {
    return new RepositoriesEventTracker();
  }

  private static final class InstanceHolder {
    /**
     * The factory is held in a nested class so the shared instance is created lazily, on the first
     * use of create.
     */
    private static final RepositoriesEventTracker_Factory INSTANCE = new RepositoriesEventTracker_Factory();
  }
}
