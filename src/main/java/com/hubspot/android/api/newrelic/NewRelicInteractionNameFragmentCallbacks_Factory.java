/*
 * Supplies NewRelicInteractionNameFragmentCallbacks, which needs no dependencies, through a single
 * shared factory. get() always constructs a new object.
 */
package com.hubspot.android.api.newrelic;

import dagger.internal.Factory;

public final class NewRelicInteractionNameFragmentCallbacks_Factory implements Factory<NewRelicInteractionNameFragmentCallbacks> {
  @Override
  public NewRelicInteractionNameFragmentCallbacks get() {
    return newInstance();
  }

  public static NewRelicInteractionNameFragmentCallbacks_Factory create() {
    // Returns the one shared factory instead of creating a factory per call; this is safe because
    // the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicInteractionNameFragmentCallbacks newInstance() {
    return new NewRelicInteractionNameFragmentCallbacks();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NewRelicInteractionNameFragmentCallbacks_Factory INSTANCE = new NewRelicInteractionNameFragmentCallbacks_Factory();
  }
}
