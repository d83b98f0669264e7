/*
 * Creates Domain objects for Dagger from an Environment obtained from its provider. The get method
 * resolves the provider and newInstance runs the constructor, so one path serves both graph
 * lookups and direct construction.
 */
package com.hubspot.android.network.integration.host;

import com.hubspot.android.network.integration.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Domain_Factory implements Factory<Domain> {
  private final Provider<Environment> environmentProvider;

  public Domain_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Domain get() {
    // Nothing is cached, so each call yields a new Domain built from whatever Environment the
    // provider returns at that moment.
    return newInstance(environmentProvider.get());
  }

  public static Domain_Factory create(Provider<Environment> environmentProvider) {
    return new Domain_Factory(environmentProvider);
  }

  public static Domain newInstance(Environment environment) {
    return new Domain(environment);
  }
}
