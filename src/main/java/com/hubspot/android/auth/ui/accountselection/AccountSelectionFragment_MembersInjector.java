/*
 * Injects the fields of an AccountSelectionFragment. injectMembers first sets the
 * DispatchingAndroidInjector held by its DaggerFragment base, then the ViewModelFactory field.
 * Both providers are resolved once for each injectMembers call.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountSelectionFragment_MembersInjector implements MembersInjector<AccountSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountSelectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSelectionFragment instance) {
    // The base-class field comes first, through DaggerFragment's own injector helper, because that
    // field is not declared in AccountSelectionFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so viewModelFactory must be accessible from this package, and
    // no null check is made on the value.
    instance.viewModelFactory = viewModelFactory;
  }
}
