/*
 * Injects the fields of an AccountSelectionActivity after it has been constructed. injectMembers
 * first sets the DispatchingAndroidInjector held by its DaggerAppCompatActivity base, then the
 * AuthNavigation field. Both values come from providers that are resolved when injection runs.
 */
package com.hubspot.android.auth.ui.accountselection;

import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountSelectionActivity_MembersInjector implements MembersInjector<AccountSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  public AccountSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authNavigationProvider = authNavigationProvider;
  }

  public static MembersInjector<AccountSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthNavigation> authNavigationProvider) {
    return new AccountSelectionActivity_MembersInjector(androidInjectorProvider, authNavigationProvider);
  }

  @Override
  public void injectMembers(AccountSelectionActivity instance) {
    // The androidInjector field is declared in DaggerAppCompatActivity, so that class's own helper
    // sets it. It must be in place before the activity's fragments ask it to inject them.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
  }

  public static void injectAuthNavigation(AccountSelectionActivity instance,
      AuthNavigation authNavigation) {
    // The field is written directly, so authNavigation must be non-private and visible from this
    // package.
    instance.authNavigation = authNavigation;
  }
}
