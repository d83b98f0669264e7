/*
 * Supplies FirebaseAnalytics objects built from a Context taken from a provider. get() resolves
 * the Context each time, and newInstance constructs a new FirebaseAnalytics with it.
 */
package com.hubspot.android.api.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // No instance is kept here, so any reuse must come from scoping outside this class.
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalytics_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalytics_Factory(contextProvider);
  }

  public static FirebaseAnalytics newInstance(Context context) {
    return new FirebaseAnalytics(context);
  }
}
