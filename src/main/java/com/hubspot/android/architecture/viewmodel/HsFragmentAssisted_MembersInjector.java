/*
 * Fills the two injected fields of an HsFragmentAssisted: the injector, through the HsFragmentBase
 * setter, and an AssistedViewModelFactory. injectMembers pulls one value from each provider per
 * call and assigns them in that order. The static setter lets callers assign the assisted factory
 * directly.
 */
package com.hubspot.android.architecture.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hubspot.android.architecture.di.AssistedViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HsFragmentAssisted_MembersInjector<VM extends ViewModel> implements MembersInjector<HsFragmentAssisted<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<AssistedViewModelFactory<VM>> viewModelFactoryProvider;

  public HsFragmentAssisted_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<VM>> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<HsFragmentAssisted<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<AssistedViewModelFactory<VM>> viewModelFactoryProvider) {
    return new HsFragmentAssisted_MembersInjector<VM>(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HsFragmentAssisted<VM> instance) {
    // The injector is set through HsFragmentBase_MembersInjector; this call compiles only because
    // HsFragmentAssisted is an HsFragmentBase, and only the factory is set here.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      HsFragmentAssisted<VM> instance, AssistedViewModelFactory<VM> viewModelFactory) {
    // The assisted factory type differs from the SpecificViewModelFactory used by HsFragment;
    // callers must pass that assisted type.
    instance.viewModelFactory = viewModelFactory;
  }
}
