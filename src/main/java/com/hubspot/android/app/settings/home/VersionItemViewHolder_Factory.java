/*
 * Creates VersionItemViewHolder objects, each built around an EasterEggView from its provider.
 * Each get() asks the provider for one view and passes it to newInstance. Two holders share a view
 * only if the provider returns the same view both times.
 */
package com.hubspot.android.app.settings.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionItemViewHolder_Factory implements Factory<VersionItemViewHolder> {
  private final Provider<EasterEggView> easterEggProvider;

  public VersionItemViewHolder_Factory(Provider<EasterEggView> easterEggProvider) {
    this.easterEggProvider = easterEggProvider;
  }

  @Override
  public VersionItemViewHolder get() {
    return newInstance(easterEggProvider.get());
  }

  public static VersionItemViewHolder_Factory create(
      Provider<EasterEggView> easterEggProvider) {
    return new VersionItemViewHolder_Factory(easterEggProvider);
  }

  public static VersionItemViewHolder newInstance(EasterEggView easterEgg) {
    return new VersionItemViewHolder(easterEgg);
  }
}
