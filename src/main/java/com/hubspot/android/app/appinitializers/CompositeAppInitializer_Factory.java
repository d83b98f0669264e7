/*
 * Supplies CompositeAppInitializer to Dagger from two lists of AppInitializer, one for release and
 * one for debug, both resolved from providers only when get() runs.
 */
package com.hubspot.android.app.appinitializers;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CompositeAppInitializer_Factory implements Factory<CompositeAppInitializer> {
  /**
   * Both fields have the same type, Provider<List<AppInitializer>>, so only argument position
   * tells them apart; swapping them in create() or the constructor would still compile but mix up
   * release and debug.
   */
  private final Provider<List<AppInitializer>> releaseInitializersProvider;

  private final Provider<List<AppInitializer>> debugInitializersProvider;

  public CompositeAppInitializer_Factory(
      Provider<List<AppInitializer>> releaseInitializersProvider,
      Provider<List<AppInitializer>> debugInitializersProvider) {
    this.releaseInitializersProvider = releaseInitializersProvider;
    this.debugInitializersProvider = debugInitializersProvider;
  }

  @Override
  public CompositeAppInitializer get() {
    return newInstance(releaseInitializersProvider.get(), debugInitializersProvider.get());
  }

  public static CompositeAppInitializer_Factory create(
      Provider<List<AppInitializer>> releaseInitializersProvider,
      Provider<List<AppInitializer>> debugInitializersProvider) {
    return new CompositeAppInitializer_Factory(releaseInitializersProvider, debugInitializersProvider);
  }

  public static CompositeAppInitializer newInstance(List<AppInitializer> releaseInitializers,
      List<AppInitializer> debugInitializers) {
    return new CompositeAppInitializer(releaseInitializers, debugInitializers);
  }
}
