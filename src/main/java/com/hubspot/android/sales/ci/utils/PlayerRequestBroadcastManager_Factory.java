/*
 * Dagger factory for PlayerRequestBroadcastManager, which takes no constructor arguments; get()
 * returns a new manager on every call.
 */
package com.hubspot.android.sales.ci.utils;

import dagger.internal.Factory;

public final class PlayerRequestBroadcastManager_Factory implements Factory<PlayerRequestBroadcastManager> {
  @Override
  public PlayerRequestBroadcastManager get() {
    return newInstance();
  }

  /**
   * All callers share one factory instance, created lazily and thread-safely through
   * InstanceHolder's class initialization.
   */
  public static PlayerRequestBroadcastManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerRequestBroadcastManager newInstance() {
    return new PlayerRequestBroadcastManager();
  }

  private static final class InstanceHolder {
    private static final PlayerRequestBroadcastManager_Factory INSTANCE = new PlayerRequestBroadcastManager_Factory();
  }
}
