/*
 * Supplies NewRelicCallbacksInitializer to Dagger by resolving NewRelicInteractionNameCallbacks
 * from a provider on every get() and passing it to the initializer's constructor. create() only
 * wraps the provider and resolves nothing.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.api.newrelic.NewRelicInteractionNameCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicCallbacksInitializer_Factory implements Factory<NewRelicCallbacksInitializer> {
  private final Provider<NewRelicInteractionNameCallbacks> newRelicInteractionNameCallbacksProvider;

  public NewRelicCallbacksInitializer_Factory(
      Provider<NewRelicInteractionNameCallbacks> newRelicInteractionNameCallbacksProvider) {
    this.newRelicInteractionNameCallbacksProvider = newRelicInteractionNameCallbacksProvider;
  }

  @Override
  public NewRelicCallbacksInitializer get() {
    // Whether successive initializers share one callbacks object depends on how that provider is
    // scoped; this factory keeps no instance between calls.
    return newInstance(newRelicInteractionNameCallbacksProvider.get());
  }

  public static NewRelicCallbacksInitializer_Factory create(
      Provider<NewRelicInteractionNameCallbacks> newRelicInteractionNameCallbacksProvider) {
    return new NewRelicCallbacksInitializer_Factory(newRelicInteractionNameCallbacksProvider);
  }

  public static NewRelicCallbacksInitializer newInstance(
      NewRelicInteractionNameCallbacks newRelicInteractionNameCallbacks) {
    return new NewRelicCallbacksInitializer(newRelicInteractionNameCallbacks);
  }
}
