/*
 * Fills the three injectable fields of a PlayerNotificationService: an event listener, a control
 * dispatcher and a status broadcast manager. injectMembers reads each provider once and passes the
 * value to a static setter that assigns the field directly, so those fields must not be private.
 * No base-class injector is called, so only these three fields are set here.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components;

import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerNotificationService_MembersInjector implements MembersInjector<PlayerNotificationService> {
  /**
   * There is one provider per field, and each is read again on every injectMembers call.
   */
  private final Provider<PlayerEventListener> playerEventListenerProvider;

  private final Provider<CustomControlDispatcher> customControlDispatcherProvider;

  private final Provider<PlayerStatusBroadcastManager> playerStatusProvider;

  public PlayerNotificationService_MembersInjector(
      Provider<PlayerEventListener> playerEventListenerProvider,
      Provider<CustomControlDispatcher> customControlDispatcherProvider,
      Provider<PlayerStatusBroadcastManager> playerStatusProvider) {
    this.playerEventListenerProvider = playerEventListenerProvider;
    this.customControlDispatcherProvider = customControlDispatcherProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, for callers that only need that interface.
   */
  public static MembersInjector<PlayerNotificationService> create(
      Provider<PlayerEventListener> playerEventListenerProvider,
      Provider<CustomControlDispatcher> customControlDispatcherProvider,
      Provider<PlayerStatusBroadcastManager> playerStatusProvider) {
    return new PlayerNotificationService_MembersInjector(playerEventListenerProvider, customControlDispatcherProvider, playerStatusProvider);
  }

  @Override
  public void injectMembers(PlayerNotificationService instance) {
    // Fields are set in the order listed here. Each setter works on its own, so a provider that
    // throws leaves the later fields unset.
    injectPlayerEventListener(instance, playerEventListenerProvider.get());
    injectCustomControlDispatcher(instance, customControlDispatcherProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectPlayerEventListener(PlayerNotificationService instance,
      PlayerEventListener playerEventListener) {
    instance.playerEventListener = playerEventListener;
  }

  public static void injectCustomControlDispatcher(PlayerNotificationService instance,
      CustomControlDispatcher customControlDispatcher) {
    instance.customControlDispatcher = customControlDispatcher;
  }

  public static void injectPlayerStatus(PlayerNotificationService instance,
      PlayerStatusBroadcastManager playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
