/*
 * Fills the injectable fields of a PlayerControlFragment after the fragment exists. injectMembers
 * first sets the two inherited fields through the HsFragmentBase and HsFragment injectors. It then
 * assigns the fragment's own request and status broadcast managers through static setters. The
 * view model factory is typed to PlayerControlViewModel, which ties this fragment to that view
 * model.
 */
package com.hubspot.android.sales.ci.ui.calldetails.playercontrol;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager;
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerControlFragment_MembersInjector implements MembersInjector<PlayerControlFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<PlayerControlViewModel>> viewModelFactoryProvider;

  private final Provider<PlayerRequestBroadcastManager> playerRequestProvider;

  private final Provider<PlayerStatusBroadcastManager> playerStatusProvider;

  /**
   * Holds providers rather than values, so each injection pulls the current values.
   */
  public PlayerControlFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PlayerControlViewModel>> viewModelFactoryProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestProvider,
      Provider<PlayerStatusBroadcastManager> playerStatusProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerRequestProvider = playerRequestProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  public static MembersInjector<PlayerControlFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<PlayerControlViewModel>> viewModelFactoryProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestProvider,
      Provider<PlayerStatusBroadcastManager> playerStatusProvider) {
    return new PlayerControlFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, playerRequestProvider, playerStatusProvider);
  }

  @Override
  public void injectMembers(PlayerControlFragment instance) {
    // The superclass injectors' static helpers fill the inherited fields first, and the two fields
    // declared on this fragment follow. A provider that throws stops the assignments that come
    // after it.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerRequest(instance, playerRequestProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  /**
   * These are direct field writes, so playerRequest and playerStatus must be visible from this
   * package on the fragment. Either setter can also be called alone to set one field.
   */
  public static void injectPlayerRequest(PlayerControlFragment instance,
      PlayerRequestBroadcastManager playerRequest) {
    instance.playerRequest = playerRequest;
  }

  public static void injectPlayerStatus(PlayerControlFragment instance,
      PlayerStatusBroadcastManager playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
