/*
 * Supplies CallDetailsServiceConnection objects, which take no dependencies. get builds a new
 * connection on each call, while the factory itself is one shared instance.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components;

import dagger.internal.Factory;

public final class CallDetailsServiceConnection_Factory implements Factory<CallDetailsServiceConnection> {
  @Override
  public CallDetailsServiceConnection get() {
    return newInstance();
  }

  public static CallDetailsServiceConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallDetailsServiceConnection newInstance() {
    return new CallDetailsServiceConnection();
  }

  /**
   * The holder class creates INSTANCE lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CallDetailsServiceConnection_Factory INSTANCE = new CallDetailsServiceConnection_Factory();
  }
}
