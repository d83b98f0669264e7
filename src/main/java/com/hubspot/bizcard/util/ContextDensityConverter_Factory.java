/*
 * Supplies ContextDensityConverter objects to Dagger: get takes a Context from the stored provider
 * and hands it to newInstance, which builds a new converter on every call.
 */
package com.hubspot.bizcard.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDensityConverter_Factory implements Factory<ContextDensityConverter> {
  private final Provider<Context> contextProvider;

  public ContextDensityConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextDensityConverter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextDensityConverter_Factory create(Provider<Context> contextProvider) {
    return new ContextDensityConverter_Factory(contextProvider);
  }

  /**
   * Static path for building a converter from a Context already in hand, without going through a
   * provider.
   */
  public static ContextDensityConverter newInstance(Context context) {
    return new ContextDensityConverter(context);
  }
}
