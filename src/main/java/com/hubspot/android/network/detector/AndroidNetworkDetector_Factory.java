/*
 * Builds an AndroidNetworkDetector for Dagger from an Android Context that is fetched from the
 * provider on each get.
 */
package com.hubspot.android.network.detector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNetworkDetector_Factory implements Factory<AndroidNetworkDetector> {
  private final Provider<Context> contextProvider;

  public AndroidNetworkDetector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNetworkDetector get() {
    // Each call yields a new detector; any reuse comes from the provider or the component scope,
    // not from this class.
    return newInstance(contextProvider.get());
  }

  public static AndroidNetworkDetector_Factory create(Provider<Context> contextProvider) {
    return new AndroidNetworkDetector_Factory(contextProvider);
  }

  public static AndroidNetworkDetector newInstance(Context context) {
    return new AndroidNetworkDetector(context);
  }
}
