/*
 * Supplies AcceptHeaderInterceptor objects, which need no dependencies. create always returns one
 * shared factory. get and newInstance build a new interceptor on every call.
 */
package com.hubspot.android.auth.interceptors;

import dagger.internal.Factory;

public final class AcceptHeaderInterceptor_Factory implements Factory<AcceptHeaderInterceptor> {
  @Override
  public AcceptHeaderInterceptor get() {
    return newInstance();
  }

  public static AcceptHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AcceptHeaderInterceptor newInstance() {
    return new AcceptHeaderInterceptor();
  }

  /**
   * Builds the shared factory lazily when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AcceptHeaderInterceptor_Factory INSTANCE = new AcceptHeaderInterceptor_Factory();
  }
}
