/*
 * Supplies Base64Encoder instances for injection: create always returns one shared factory, while
 * get and newInstance build a new encoder on every call.
 */
package com.hubspot.android.zorse;

import dagger.internal.Factory;

public final class Base64Encoder_Factory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return newInstance();
  }

  public static Base64Encoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder newInstance() {
    return new Base64Encoder();
  }

  private static final class InstanceHolder {
    private static final Base64Encoder_Factory INSTANCE = new Base64Encoder_Factory();
  }
}
