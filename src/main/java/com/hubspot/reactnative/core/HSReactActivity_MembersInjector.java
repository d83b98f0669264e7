/*
 * Fills two fields of an HSReactActivity that already exists. injectMembers reads one value from
 * each stored provider and writes it through a static setter that assigns the activity's field
 * directly. The static setters also let a component set the fields without an injector object, as
 * DaggerHSReactActivityComponent does.
 */
package com.hubspot.reactnative.core;

import com.hubspot.reactnative.core.integration.HSReactFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HSReactActivity_MembersInjector
    implements MembersInjector<HSReactActivity> {
  private final Provider<HSReactFeature.Dependencies.Core> dependenciesProvider;

  private final Provider<HSReactHostRepository> hostRepositoryProvider;

  public HSReactActivity_MembersInjector(Provider<HSReactFeature.Dependencies.Core> dependenciesProvider,
      Provider<HSReactHostRepository> hostRepositoryProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  public static MembersInjector<HSReactActivity> create(
      Provider<HSReactFeature.Dependencies.Core> dependenciesProvider,
      Provider<HSReactHostRepository> hostRepositoryProvider) {
    return new HSReactActivity_MembersInjector(dependenciesProvider, hostRepositoryProvider);
  }

  @Override
  public void injectMembers(HSReactActivity instance) {
    // Dependencies are set before the host repository. Each provider is queried once per call, so
    // whether values are shared depends on the providers given to create.
    injectDependencies(instance, dependenciesProvider.get());
    injectHostRepository(instance, hostRepositoryProvider.get());
  }

  public static void injectDependencies(HSReactActivity instance,
      HSReactFeature.Dependencies.Core dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectHostRepository(HSReactActivity instance,
      HSReactHostRepository hostRepository) {
    instance.hostRepository = hostRepository;
  }
}
