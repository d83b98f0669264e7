/*
 * Dagger factory that builds a new PlayerStatusBroadcastManager on every get(), since the class
 * needs no dependencies.
 */
package com.hubspot.android.sales.ci.utils;

import dagger.internal.Factory;

public final class PlayerStatusBroadcastManager_Factory implements Factory<PlayerStatusBroadcastManager> {
  @Override
  public PlayerStatusBroadcastManager get() {
    return newInstance();
  }

  public static PlayerStatusBroadcastManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStatusBroadcastManager newInstance() {
    return new PlayerStatusBroadcastManager();
  }

  /**
   * Loaded on create()'s first call, so the one shared factory is built lazily under JVM
   * initialization locking.
   */
  private static final class InstanceHolder {
    private static final PlayerStatusBroadcastManager_Factory INSTANCE = new PlayerStatusBroadcastManager_Factory();
  }
}
