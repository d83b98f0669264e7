/*
 * Fills the injectable fields of a TwoFactorAuthFragment that already exists, using three
 * providers given at construction. injectMembers asks each provider for a value at injection time
 * and writes it into the fragment. The Android injector goes through
 * DaggerFragment_MembersInjector so the inherited field is set by its own owner, and the navigator
 * and view model factory are then assigned here. The static inject methods can set a single field
 * without building this injector.
 */
package com.hubspot.android.auth.ui.twofactor;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.ui.login.LoginFlowNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TwoFactorAuthFragment_MembersInjector implements MembersInjector<TwoFactorAuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LoginFlowNavigator> navigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TwoFactorAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TwoFactorAuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TwoFactorAuthFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TwoFactorAuthFragment instance) {
    // The inherited field is set before this class's own two fields, and each get() runs now.
    // Whether the returned values are shared or new depends on each provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so navigator must stay visible to this package
   * and must not become private.
   */
  public static void injectNavigator(TwoFactorAuthFragment instance, LoginFlowNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(TwoFactorAuthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
