/*
 * Creates a DeviceContactLoader from a Context, resolving the Context provider on each get() and
 * returning a new loader every time; newInstance does the same construction for callers that
 * already hold a Context.
 */
package com.hubspot.android.crm.contactimport.importer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContactLoader_Factory implements Factory<DeviceContactLoader> {
  private final Provider<Context> contextProvider;

  public DeviceContactLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceContactLoader get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceContactLoader_Factory create(Provider<Context> contextProvider) {
    return new DeviceContactLoader_Factory(contextProvider);
  }

  public static DeviceContactLoader newInstance(Context context) {
    return new DeviceContactLoader(context);
  }
}
