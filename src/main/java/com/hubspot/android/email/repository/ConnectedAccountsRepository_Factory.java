/*
 * Supplies ConnectedAccountsRepository objects to Dagger. Each get call asks the
 * ConnectInboxClient provider and then the SharedPreferences provider for a value, and hands both
 * to the repository constructor. create wraps the two providers in a new factory, and newInstance
 * is the provider-free path that get itself goes through.
 */
package com.hubspot.android.email.repository;

import android.content.SharedPreferences;

import com.hubspot.android.email.network.connectinbox.ConnectInboxClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedAccountsRepository_Factory implements Factory<ConnectedAccountsRepository> {
  private final Provider<ConnectInboxClient> connectInboxClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectedAccountsRepository_Factory(
      Provider<ConnectInboxClient> connectInboxClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.connectInboxClientProvider = connectInboxClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConnectedAccountsRepository get() {
    // The providers are read at call time, not at construction, so each get sees whatever they
    // return at that moment, whether that is a shared object or a fresh one.
    return newInstance(connectInboxClientProvider.get(), sharedPreferencesProvider.get());
  }

  public static ConnectedAccountsRepository_Factory create(
      Provider<ConnectInboxClient> connectInboxClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectedAccountsRepository_Factory(connectInboxClientProvider, sharedPreferencesProvider);
  }

  public static ConnectedAccountsRepository newInstance(ConnectInboxClient connectInboxClient,
      SharedPreferences sharedPreferences) {
    return new ConnectedAccountsRepository(connectInboxClient, sharedPreferences);
  }
}
