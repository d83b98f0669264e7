/*
 * Sets the injector and viewModelFactory fields of an HsActivity from two providers given at
 * construction. injectMembers takes one value from each provider, injector first and then factory.
 * The static inject methods let a caller set either field directly without a provider.
 */
package com.hubspot.android.architecture.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HsActivity_MembersInjector<VM extends ViewModel> implements MembersInjector<HsActivity<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider;

  public HsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<HsActivity<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<VM>> viewModelFactoryProvider) {
    return new HsActivity_MembersInjector<VM>(injectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HsActivity<VM> instance) {
    // Each provider is queried on every injectMembers call, so the binding's scope decides whether
    // activities share one injector or factory instance.
    injectInjector(instance, injectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectInjector(
      HsActivity<VM> instance, DispatchingAndroidInjector<Object> injector) {
    // Writes the field directly, so HsActivity must declare injector accessible from this package.
    instance.injector = injector;
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      HsActivity<VM> instance, SpecificViewModelFactory<VM> viewModelFactory) {
    // Overwrites any factory already present; calling it twice keeps the last value.
    instance.viewModelFactory = viewModelFactory;
  }
}
