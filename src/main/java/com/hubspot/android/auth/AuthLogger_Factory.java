/*
 * Supplies AuthLogger objects for injection: create() always hands out one shared factory, yet
 * every get() or newInstance() call builds a fresh logger.
 */
package com.hubspot.android.auth;

import dagger.internal.Factory;

public final class AuthLogger_Factory implements Factory<AuthLogger> {
  @Override
  public AuthLogger get() {
    return newInstance();
  }

  public static AuthLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLogger newInstance() {
    return new AuthLogger();
  }

  private static final class InstanceHolder {
    private static final AuthLogger_Factory INSTANCE = new AuthLogger_Factory();
  }
}
