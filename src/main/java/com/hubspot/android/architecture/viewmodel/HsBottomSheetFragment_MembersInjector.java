/*
 * Sets the injector and viewModelFactory fields of an HsBottomSheetFragment from two providers
 * fixed at construction. injectMembers fetches a value from each provider and assigns it, injector
 * first and then the SpecificViewModelFactory. The static setters allow assigning either field
 * directly without going through the providers.
 */
package com.hubspot.android.architecture.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HsBottomSheetFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<HsBottomSheetFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider;

  public HsBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<HsBottomSheetFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    return new HsBottomSheetFragment_MembersInjector<VM>(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HsBottomSheetFragment<VM> instance) {
    // A fresh get on each provider per call means the binding's scope, not this class, decides
    // whether instances are reused across fragments.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectInjector(
      HsBottomSheetFragment<VM> instance, DispatchingAndroidInjector<Object> injector) {
    // A direct field write, so the field must be visible within this package.
    instance.injector = injector;
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      HsBottomSheetFragment<VM> instance, SpecificViewModelFactory<VM> viewModelFactory) {
    // Replaces whatever factory the fragment already had.
    instance.viewModelFactory = viewModelFactory;
  }
}
