/*
 * Produces RNDependencies for Dagger by obtaining a CoreDependencies from its provider and passing
 * it to the RNDependencies constructor through newInstance.
 */
package com.hubspot.android.reactnative.dependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RNDependencies_Factory implements Factory<RNDependencies> {
  private final Provider<CoreDependencies> coreDependenciesProvider;

  public RNDependencies_Factory(Provider<CoreDependencies> coreDependenciesProvider) {
    this.coreDependenciesProvider = coreDependenciesProvider;
  }

  @Override
  public RNDependencies get() {
    // Each call resolves the provider again and wraps the result in a new RNDependencies; nothing
    // is cached here.
    return newInstance(coreDependenciesProvider.get());
  }

  public static RNDependencies_Factory create(
      Provider<CoreDependencies> coreDependenciesProvider) {
    return new RNDependencies_Factory(coreDependenciesProvider);
  }

  public static RNDependencies newInstance(CoreDependencies coreDependencies) {
    return new RNDependencies(coreDependencies);
  }
}
