/*
 * Dagger factory for NewRelicAttributesTransformer, which takes no dependencies; create shares one
 * factory, while get builds a new transformer on each call.
 */
package com.hubspot.android.logger;

import dagger.internal.Factory;

public final class NewRelicAttributesTransformer_Factory implements Factory<NewRelicAttributesTransformer> {
  @Override
  public NewRelicAttributesTransformer get() {
    return newInstance();
  }

  public static NewRelicAttributesTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicAttributesTransformer newInstance() {
    return new NewRelicAttributesTransformer();
  }

  /**
   * Class initialization creates INSTANCE on the first create call, once per class loader.
   */
  private static final class InstanceHolder {
    private static final NewRelicAttributesTransformer_Factory INSTANCE = new NewRelicAttributesTransformer_Factory();
  }
}
