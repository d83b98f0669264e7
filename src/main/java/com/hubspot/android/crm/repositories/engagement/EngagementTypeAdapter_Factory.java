/*
 * Creates EngagementTypeAdapter instances, which take no arguments, from a single shared factory.
 */
package com.hubspot.android.crm.repositories.engagement;

import dagger.internal.Factory;

public final class EngagementTypeAdapter_Factory implements Factory<EngagementTypeAdapter> {
  @Override
  public EngagementTypeAdapter get() {
    // Builds a new adapter on each call; only the factory is shared.
    return newInstance();
  }

  public static EngagementTypeAdapter_Factory create() {
    // Always hands back the object held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EngagementTypeAdapter newInstance() {
    return new EngagementTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final EngagementTypeAdapter_Factory INSTANCE = new EngagementTypeAdapter_Factory();
  }
}
