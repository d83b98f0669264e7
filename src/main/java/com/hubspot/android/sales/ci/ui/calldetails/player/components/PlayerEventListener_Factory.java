/*
 * Supplies PlayerEventListener objects for Dagger by passing an Android Context and a
 * PlayerStatusBroadcastManager to the constructor. get reads both providers on each call, while
 * newInstance takes values that are already resolved.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components;

import android.content.Context;

import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEventListener_Factory implements Factory<PlayerEventListener> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayerStatusBroadcastManager> statusBroadcastManagerProvider;

  public PlayerEventListener_Factory(Provider<Context> contextProvider,
      Provider<PlayerStatusBroadcastManager> statusBroadcastManagerProvider) {
    this.contextProvider = contextProvider;
    this.statusBroadcastManagerProvider = statusBroadcastManagerProvider;
  }

  @Override
  public PlayerEventListener get() {
    // The Context passed is whatever the bound Context provider returns at this moment. This
    // factory does not choose between an application, activity or service context.
    return newInstance(contextProvider.get(), statusBroadcastManagerProvider.get());
  }

  public static PlayerEventListener_Factory create(Provider<Context> contextProvider,
      Provider<PlayerStatusBroadcastManager> statusBroadcastManagerProvider) {
    return new PlayerEventListener_Factory(contextProvider, statusBroadcastManagerProvider);
  }

  public static PlayerEventListener newInstance(Context context,
      PlayerStatusBroadcastManager statusBroadcastManager) {
    return new PlayerEventListener(context, statusBroadcastManager);
  }
}
