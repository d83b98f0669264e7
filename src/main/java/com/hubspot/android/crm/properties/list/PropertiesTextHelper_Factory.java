/*
 * Supplies PropertiesTextHelper instances to Dagger. Each get() fetches a Context from the held
 * provider and passes it to the constructor, and newInstance builds one from a Context the caller
 * already has.
 */
package com.hubspot.android.crm.properties.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesTextHelper_Factory implements Factory<PropertiesTextHelper> {
  private final Provider<Context> contextProvider;

  public PropertiesTextHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PropertiesTextHelper get() {
    // Each call builds a new helper.
    return newInstance(contextProvider.get());
  }

  public static PropertiesTextHelper_Factory create(Provider<Context> contextProvider) {
    return new PropertiesTextHelper_Factory(contextProvider);
  }

  public static PropertiesTextHelper newInstance(Context context) {
    return new PropertiesTextHelper(context);
  }
}
