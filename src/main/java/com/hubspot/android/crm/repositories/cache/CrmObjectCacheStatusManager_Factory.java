/*
 * Supplies CrmObjectCacheStatusManager, which takes no dependencies, so the factory keeps no
 * state.
 */
package com.hubspot.android.crm.repositories.cache;

import dagger.internal.Factory;

public final class CrmObjectCacheStatusManager_Factory implements Factory<CrmObjectCacheStatusManager> {
  @Override
  public CrmObjectCacheStatusManager get() {
    return newInstance();
  }

  public static CrmObjectCacheStatusManager_Factory create() {
    // Always returns the one shared factory; the JVM initializes the holder class on first access,
    // which makes this creation lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CrmObjectCacheStatusManager newInstance() {
    return new CrmObjectCacheStatusManager();
  }

  private static final class InstanceHolder {
    private static final CrmObjectCacheStatusManager_Factory INSTANCE = new CrmObjectCacheStatusManager_Factory();
  }
}
