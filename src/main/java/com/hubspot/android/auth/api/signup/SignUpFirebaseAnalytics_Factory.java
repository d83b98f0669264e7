/*
 * Builds SignUpFirebaseAnalytics from an Android Context obtained through a stored provider. The
 * Context is looked up on every get() call rather than at factory creation, so each returned
 * object receives whatever Context the provider gives at that moment.
 */
package com.hubspot.android.auth.api.signup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpFirebaseAnalytics_Factory implements Factory<SignUpFirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public SignUpFirebaseAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpFirebaseAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static SignUpFirebaseAnalytics_Factory create(Provider<Context> contextProvider) {
    return new SignUpFirebaseAnalytics_Factory(contextProvider);
  }

  public static SignUpFirebaseAnalytics newInstance(Context context) {
    return new SignUpFirebaseAnalytics(context);
  }
}
