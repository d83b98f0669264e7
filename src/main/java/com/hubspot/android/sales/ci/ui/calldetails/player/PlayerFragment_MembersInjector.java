/*
 * Fills the injectable fields of a PlayerFragment after the fragment has been created.
 * injectMembers takes one value from each of five providers and writes it into the fragment. The
 * first two values go through the injectors of HsFragmentBase and HsFragment for the inherited
 * fields. The other three are assigned to the fragment's own fields by this class's static inject
 * methods. Those static methods can also be called alone to set a single field without touching
 * the rest.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CallDetailsServiceConnection;
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CustomControlDispatcher;
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<PlayerViewModel>> viewModelFactoryProvider;

  private final Provider<CustomControlDispatcher> customControlDispatcherProvider;

  private final Provider<CallDetailsServiceConnection> connectionProvider;

  private final Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call gets whatever values the
   * providers return at that moment.
   */
  public PlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PlayerViewModel>> viewModelFactoryProvider,
      Provider<CustomControlDispatcher> customControlDispatcherProvider,
      Provider<CallDetailsServiceConnection> connectionProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customControlDispatcherProvider = customControlDispatcherProvider;
    this.connectionProvider = connectionProvider;
    this.playerRequestBroadcastManagerProvider = playerRequestBroadcastManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed only as MembersInjector of
   * PlayerFragment.
   */
  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PlayerViewModel>> viewModelFactoryProvider,
      Provider<CustomControlDispatcher> customControlDispatcherProvider,
      Provider<CallDetailsServiceConnection> connectionProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider) {
    return new PlayerFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, customControlDispatcherProvider, connectionProvider, playerRequestBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The inherited fields are set first by delegating to the superclass injectors' static
    // helpers, and the fragment's own three fields follow. If a provider throws, the fields after
    // it stay unset.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomControlDispatcher(instance, customControlDispatcherProvider.get());
    injectConnection(instance, connectionProvider.get());
    injectPlayerRequestBroadcastManager(instance, playerRequestBroadcastManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the fragment's field must be visible from this package and
   * not private. The same holds for the two setters below.
   */
  public static void injectCustomControlDispatcher(PlayerFragment instance,
      CustomControlDispatcher customControlDispatcher) {
    instance.customControlDispatcher = customControlDispatcher;
  }

  public static void injectConnection(PlayerFragment instance, CallDetailsServiceConnection connection) {
    instance.connection = connection;
  }

  public static void injectPlayerRequestBroadcastManager(PlayerFragment instance,
      PlayerRequestBroadcastManager playerRequestBroadcastManager) {
    instance.playerRequestBroadcastManager = playerRequestBroadcastManager;
  }
}
