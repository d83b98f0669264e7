/*
 * Builds an HSReactHostRepository from an Application, the HSReactActivity and the feature
 * Dependencies, each drawn from its own provider. get resolves all three providers in argument
 * order and hands them to newInstance, and create wraps the providers into a factory.
 * DaggerHSReactActivityComponent wraps this factory in DoubleCheck, so there one repository is
 * kept per component.
 */
package com.hubspot.reactnative.core;

import android.app.Application;

import com.hubspot.reactnative.core.integration.HSReactFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HSReactHostRepository_Factory implements Factory<HSReactHostRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<HSReactActivity> reactActivityProvider;

  private final Provider<HSReactFeature.Dependencies> dependenciesProvider;

  public HSReactHostRepository_Factory(Provider<Application> applicationProvider,
      Provider<HSReactActivity> reactActivityProvider,
      Provider<HSReactFeature.Dependencies> dependenciesProvider) {
    this.applicationProvider = applicationProvider;
    this.reactActivityProvider = reactActivityProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public HSReactHostRepository get() {
    // Each get builds a fresh repository; this class holds no instance between calls.
    return newInstance(applicationProvider.get(), reactActivityProvider.get(), dependenciesProvider.get());
  }

  public static HSReactHostRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<HSReactActivity> reactActivityProvider,
      Provider<HSReactFeature.Dependencies> dependenciesProvider) {
    return new HSReactHostRepository_Factory(applicationProvider, reactActivityProvider, dependenciesProvider);
  }

  public static HSReactHostRepository newInstance(Application application,
      HSReactActivity reactActivity, HSReactFeature.Dependencies dependencies) {
    return new HSReactHostRepository(application, reactActivity, dependencies);
  }
}
