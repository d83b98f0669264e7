/*
 * Supplies ConversationIntelligenceFeatureImpl objects, which need no dependencies. create()
 * returns one factory shared through a lazily loaded holder, and each get() still builds a new
 * feature object.
 */
package com.hubspot.android.sales.ci.integration;

import dagger.internal.Factory;

public final class ConversationIntelligenceFeatureImpl_Factory implements Factory<ConversationIntelligenceFeatureImpl> {
  @Override
  public ConversationIntelligenceFeatureImpl get() {
    return newInstance();
  }

  public static ConversationIntelligenceFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationIntelligenceFeatureImpl newInstance() {
    return new ConversationIntelligenceFeatureImpl();
  }

  /**
   * Initialized once by the JVM on first access from create().
   */
  private static final class InstanceHolder {
    private static final ConversationIntelligenceFeatureImpl_Factory INSTANCE = new ConversationIntelligenceFeatureImpl_Factory();
  }
}
