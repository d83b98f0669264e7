/*
 * Derives the Core dependency set from the full HSReactFeature.Dependencies through
 * HSReactActivityModule.providesCoreDependencies. get resolves the dependencies provider on every
 * call and delegates to the static method. DaggerHSReactActivityComponent calls that static method
 * directly from core() instead of building this factory.
 */
package com.hubspot.reactnative.core.di;

import com.hubspot.reactnative.core.integration.HSReactFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HSReactActivityModule_ProvidesCoreDependenciesFactory implements Factory<HSReactFeature.Dependencies.Core> {
  private final HSReactActivityModule module;

  private final Provider<HSReactFeature.Dependencies> dependenciesProvider;

  public HSReactActivityModule_ProvidesCoreDependenciesFactory(HSReactActivityModule module,
      Provider<HSReactFeature.Dependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public HSReactFeature.Dependencies.Core get() {
    return providesCoreDependencies(module, dependenciesProvider.get());
  }

  public static HSReactActivityModule_ProvidesCoreDependenciesFactory create(
      HSReactActivityModule module, Provider<HSReactFeature.Dependencies> dependenciesProvider) {
    return new HSReactActivityModule_ProvidesCoreDependenciesFactory(module, dependenciesProvider);
  }

  public static HSReactFeature.Dependencies.Core providesCoreDependencies(HSReactActivityModule instance,
      HSReactFeature.Dependencies dependencies) {
    // A null Core from the module throws NullPointerException here, so injectDependencies never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesCoreDependencies(dependencies));
  }
}
