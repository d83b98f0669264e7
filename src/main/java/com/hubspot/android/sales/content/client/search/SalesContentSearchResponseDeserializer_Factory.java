/*
 * Dagger factory for the search response deserializer, which has no dependencies; get() and
 * newInstance() each produce a new deserializer, while the factory itself is a lazily created
 * singleton.
 */
package com.hubspot.android.sales.content.client.search;

import dagger.internal.Factory;

public final class SalesContentSearchResponseDeserializer_Factory implements Factory<SalesContentSearchResponseDeserializer> {
  @Override
  public SalesContentSearchResponseDeserializer get() {
    return newInstance();
  }

  /**
   * Returns the same factory object to every caller.
   */
  public static SalesContentSearchResponseDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesContentSearchResponseDeserializer newInstance() {
    return new SalesContentSearchResponseDeserializer();
  }

  private static final class InstanceHolder {
    private static final SalesContentSearchResponseDeserializer_Factory INSTANCE = new SalesContentSearchResponseDeserializer_Factory();
  }
}
