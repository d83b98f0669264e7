/*
 * Fills an HsFragment's injector, through the HsFragmentBase setter, and its
 * SpecificViewModelFactory. The values come from two providers kept since construction, read once
 * each per injectMembers call, injector before factory. The static setter lets the factory be
 * assigned without a provider.
 */
package com.hubspot.android.architecture.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HsFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<HsFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider;

  public HsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<HsFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    return new HsFragment_MembersInjector<VM>(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HsFragment<VM> instance) {
    // Only the factory field is set by this class; the base setter applies because HsFragment is
    // an HsFragmentBase.
    HsFragmentBase_MembersInjector.injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(HsFragment<VM> instance,
      SpecificViewModelFactory<VM> viewModelFactory) {
    // Replaces any existing factory with the one passed in.
    instance.viewModelFactory = viewModelFactory;
  }
}
