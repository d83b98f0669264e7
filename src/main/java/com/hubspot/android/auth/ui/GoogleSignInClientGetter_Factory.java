/*
 * Supplies GoogleSignInClientGetter instances, each bound to the Activity that the held provider
 * returns when get() runs.
 */
package com.hubspot.android.auth.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSignInClientGetter_Factory implements Factory<GoogleSignInClientGetter> {
  private final Provider<Activity> activityProvider;

  public GoogleSignInClientGetter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleSignInClientGetter get() {
    // The Activity is resolved on each call rather than when this factory is constructed.
    return newInstance(activityProvider.get());
  }

  public static GoogleSignInClientGetter_Factory create(Provider<Activity> activityProvider) {
    return new GoogleSignInClientGetter_Factory(activityProvider);
  }

  public static GoogleSignInClientGetter newInstance(Activity activity) {
    return new GoogleSignInClientGetter(activity);
  }
}
