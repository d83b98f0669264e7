/*
 * Builds NewRelicInteractionNameCallbacks objects by constructor injection. The only dependency is
 * a NewRelicInteractionNameFragmentCallbacks, which comes from a provider, so this factory chains
 * onto whatever factory supplies that type. get() resolves it and passes it to newInstance.
 */
package com.hubspot.android.api.newrelic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicInteractionNameCallbacks_Factory implements Factory<NewRelicInteractionNameCallbacks> {
  private final Provider<NewRelicInteractionNameFragmentCallbacks> newRelicInteractionNameFragmentCallbacksProvider;

  public NewRelicInteractionNameCallbacks_Factory(
      Provider<NewRelicInteractionNameFragmentCallbacks> newRelicInteractionNameFragmentCallbacksProvider) {
    this.newRelicInteractionNameFragmentCallbacksProvider = newRelicInteractionNameFragmentCallbacksProvider;
  }

  @Override
  public NewRelicInteractionNameCallbacks get() {
    // The fragment callbacks are resolved on each call, so each NewRelicInteractionNameCallbacks
    // holds whatever instance the provider returns at that time.
    return newInstance(newRelicInteractionNameFragmentCallbacksProvider.get());
  }

  public static NewRelicInteractionNameCallbacks_Factory create(
      Provider<NewRelicInteractionNameFragmentCallbacks> newRelicInteractionNameFragmentCallbacksProvider) {
    return new NewRelicInteractionNameCallbacks_Factory(newRelicInteractionNameFragmentCallbacksProvider);
  }

  /**
   * Lets callers construct the callbacks directly from an already resolved fragment-callbacks
   * object.
   */
  public static NewRelicInteractionNameCallbacks newInstance(
      NewRelicInteractionNameFragmentCallbacks newRelicInteractionNameFragmentCallbacks) {
    return new NewRelicInteractionNameCallbacks(newRelicInteractionNameFragmentCallbacks);
  }
}
