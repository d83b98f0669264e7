/*
 * Produces PhoneInteractor objects for Dagger by fetching a Context from the injected provider and
 * passing it to the constructor through newInstance.
 */
package com.hubspot.android.phone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneInteractor_Factory implements Factory<PhoneInteractor> {
  private final Provider<Context> contextProvider;

  public PhoneInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneInteractor get() {
    // Builds a new interactor per call; the factory stores only the provider, never an interactor.
    return newInstance(contextProvider.get());
  }

  public static PhoneInteractor_Factory create(Provider<Context> contextProvider) {
    return new PhoneInteractor_Factory(contextProvider);
  }

  public static PhoneInteractor newInstance(Context context) {
    return new PhoneInteractor(context);
  }
}
