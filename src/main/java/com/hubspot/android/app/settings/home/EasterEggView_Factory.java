/*
 * Builds EasterEggView objects for Dagger from two providers: a Context and a GatesRepository.
 * Each get() call asks both providers for a value and passes the pair to newInstance. Every call
 * therefore constructs a new view, but that view reuses whatever objects the providers hand back.
 */
package com.hubspot.android.app.settings.home;

import android.content.Context;

import com.hubspot.android.auth.repositories.GatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasterEggView_Factory implements Factory<EasterEggView> {
  private final Provider<Context> contextProvider;

  private final Provider<GatesRepository> gateRepositoryProvider;

  public EasterEggView_Factory(
      Provider<Context> contextProvider,
      Provider<GatesRepository> gateRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.gateRepositoryProvider = gateRepositoryProvider;
  }

  @Override
  public EasterEggView get() {
    return newInstance(contextProvider.get(), gateRepositoryProvider.get());
  }

  public static EasterEggView_Factory create(Provider<Context> contextProvider,
      Provider<GatesRepository> gateRepositoryProvider) {
    return new EasterEggView_Factory(contextProvider, gateRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so wiring code can build the view without providers;
   * get() funnels through here too.
   */
  public static EasterEggView newInstance(Context context, GatesRepository gateRepository) {
    return new EasterEggView(context, gateRepository);
  }
}
