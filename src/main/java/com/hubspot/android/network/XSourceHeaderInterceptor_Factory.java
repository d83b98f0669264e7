/*
 * Creates XSourceHeaderInterceptor objects for Dagger and hands over the XSourceInfo provider
 * itself rather than a single resolved value.
 */
package com.hubspot.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XSourceHeaderInterceptor_Factory implements Factory<XSourceHeaderInterceptor> {
  private final Provider<XSourceInfo> xSourceInfoProvider;

  public XSourceHeaderInterceptor_Factory(Provider<XSourceInfo> xSourceInfoProvider) {
    this.xSourceInfoProvider = xSourceInfoProvider;
  }

  @Override
  public XSourceHeaderInterceptor get() {
    // Unlike the neighbouring factories, get never calls the provider; the interceptor receives it
    // and decides when to read XSourceInfo.
    return newInstance(xSourceInfoProvider);
  }

  public static XSourceHeaderInterceptor_Factory create(
      Provider<XSourceInfo> xSourceInfoProvider) {
    return new XSourceHeaderInterceptor_Factory(xSourceInfoProvider);
  }

  public static XSourceHeaderInterceptor newInstance(
      Provider<XSourceInfo> xSourceInfoProvider) {
    return new XSourceHeaderInterceptor(xSourceInfoProvider);
  }
}
