/*
 * Supplies MeetingsRefreshBroadcastManager objects through a stateless factory. create returns one
 * shared factory held in a nested holder class, while get and newInstance build a new manager on
 * each call.
 */
package com.hubspot.android.sales.meetings.utils;

import dagger.internal.Factory;

public final class MeetingsRefreshBroadcastManager_Factory implements Factory<MeetingsRefreshBroadcastManager> {
  @Override
  public MeetingsRefreshBroadcastManager get() {
    return newInstance();
  }

  public static MeetingsRefreshBroadcastManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeetingsRefreshBroadcastManager newInstance() {
    return new MeetingsRefreshBroadcastManager();
  }

  /**
   * The holder class is only loaded when create first reads INSTANCE. That makes the single
   * factory lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MeetingsRefreshBroadcastManager_Factory INSTANCE = new MeetingsRefreshBroadcastManager_Factory();
  }
}
