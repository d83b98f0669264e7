/*
 * Supplies OfflineMessageEventTracker objects, which need no inputs, so this factory holds no
 * state at all.
 */
package com.hubspot.android.network.detector;

import dagger.internal.Factory;

public final class OfflineMessageEventTracker_Factory implements Factory<OfflineMessageEventTracker> {
  @Override
  public OfflineMessageEventTracker get() {
    return newInstance();
  }

  public static OfflineMessageEventTracker_Factory create() {
    // Hands back one shared factory kept in a lazily loaded holder class; each get on it still
    // builds a new tracker.
    return InstanceHolder.INSTANCE;
  }

  public static OfflineMessageEventTracker newInstance() {
    return new OfflineMessageEventTracker();
  }

  private static final class InstanceHolder {
    private static final OfflineMessageEventTracker_Factory INSTANCE = new OfflineMessageEventTracker_Factory();
  }
}
