/*
 * Supplies RequestErrorMessageProcessor instances to Dagger, each built from a Gson taken from the
 * held provider at the moment get runs.
 */
package com.hubspot.android.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestErrorMessageProcessor_Factory implements Factory<RequestErrorMessageProcessor> {
  private final Provider<Gson> gsonProvider;

  public RequestErrorMessageProcessor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestErrorMessageProcessor get() {
    // Nothing is cached here: each call builds a new processor around whatever Gson the provider
    // returns.
    return newInstance(gsonProvider.get());
  }

  public static RequestErrorMessageProcessor_Factory create(Provider<Gson> gsonProvider) {
    return new RequestErrorMessageProcessor_Factory(gsonProvider);
  }

  public static RequestErrorMessageProcessor newInstance(Gson gson) {
    return new RequestErrorMessageProcessor(gson);
  }
}
