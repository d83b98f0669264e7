/*
 * Builds GlobalConnectionBar objects from a single session repository provider. Each get() call
 * asks the provider for the current SessionRepository and passes it to the constructor, so every
 * call yields a new bar object. create and newInstance cover construction from a provider or from
 * a value already in hand.
 */
package com.hubspot.android.crm.repositories.connection;

import com.hubspot.android.auth.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalConnectionBar_Factory implements Factory<GlobalConnectionBar> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GlobalConnectionBar_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GlobalConnectionBar get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GlobalConnectionBar_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GlobalConnectionBar_Factory(sessionRepositoryProvider);
  }

  public static GlobalConnectionBar newInstance(SessionRepository sessionRepository) {
    return new GlobalConnectionBar(sessionRepository);
  }
}
