/*
 * Builds SignUpEventTracker objects for injection. create() returns one factory held in a nested
 * class and built on first access, while each get() yields a new tracker.
 */
package com.hubspot.android.auth;

import dagger.internal.Factory;

public final class SignUpEventTracker_Factory implements Factory<SignUpEventTracker> {
  @Override
  public SignUpEventTracker get() {
    return newInstance();
  }

  public static SignUpEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpEventTracker newInstance() {
    return new SignUpEventTracker();
  }

  private static final class InstanceHolder {
    private static final SignUpEventTracker_Factory INSTANCE = new SignUpEventTracker_Factory();
  }
}
