/*
 * Supplies UserRequestInterceptor objects, which take no dependencies. create hands out one shared
 * factory, and each get call builds a new interceptor.
 */
package com.hubspot.android.auth.interceptors;

import dagger.internal.Factory;

public final class UserRequestInterceptor_Factory implements Factory<UserRequestInterceptor> {
  @Override
  public UserRequestInterceptor get() {
    return newInstance();
  }

  public static UserRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRequestInterceptor newInstance() {
    return new UserRequestInterceptor();
  }

  /**
   * The INSTANCE holder is initialized once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final UserRequestInterceptor_Factory INSTANCE = new UserRequestInterceptor_Factory();
  }
}
