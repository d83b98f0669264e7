/*
 * Supplies a TranscriptFragment's injected fields from three Dagger providers. injectMembers pulls
 * one value from each provider. It hands the first two to the base-class injectors for
 * HsFragmentBase and HsFragment, then sets the fragment's own broadcast manager field, so
 * inherited fields are filled before the subclass field. The static create and inject methods let
 * other wiring build this injector, or set the single field without going through providers.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript;

import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector;
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TranscriptFragment_MembersInjector implements MembersInjector<TranscriptFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<TranscriptViewModel>> viewModelFactoryProvider;

  private final Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider;

  public TranscriptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TranscriptViewModel>> viewModelFactoryProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerRequestBroadcastManagerProvider = playerRequestBroadcastManagerProvider;
  }

  public static MembersInjector<TranscriptFragment> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<TranscriptViewModel>> viewModelFactoryProvider,
      Provider<PlayerRequestBroadcastManager> playerRequestBroadcastManagerProvider) {
    return new TranscriptFragment_MembersInjector(injectorProvider, viewModelFactoryProvider, playerRequestBroadcastManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, so whether the fragment receives a shared or fresh
   * object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(TranscriptFragment instance) {
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerRequestBroadcastManager(instance, playerRequestBroadcastManagerProvider.get());
  }

  /**
   * Assigns the field directly, so playerRequestBroadcastManager in TranscriptFragment must stay
   * non-private and reachable from this package.
   */
  public static void injectPlayerRequestBroadcastManager(TranscriptFragment instance,
      PlayerRequestBroadcastManager playerRequestBroadcastManager) {
    instance.playerRequestBroadcastManager = playerRequestBroadcastManager;
  }
}
