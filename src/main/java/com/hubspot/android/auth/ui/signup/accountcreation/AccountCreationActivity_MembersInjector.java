/*
 * Injects an AccountCreationActivity in two stages. The child injector and the view-model factory
 * typed to AccountCreationViewModel are set first through HsActivity_MembersInjector's static
 * setters. Navigation and the auth integration are then set by this class. Providers are stored at
 * construction and resolved only when injectMembers runs, once per call.
 */
package com.hubspot.android.auth.ui.signup.accountcreation;

import com.hubspot.android.architecture.viewmodel.HsActivity_MembersInjector;
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory;
import com.hubspot.android.auth.integration.AuthIntegration;
import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountCreationActivity_MembersInjector implements MembersInjector<AccountCreationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<SpecificViewModelFactory<AccountCreationViewModel>> viewModelFactoryProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  public AccountCreationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AccountCreationViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    this.injectorProvider = injectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.authIntegrationProvider = authIntegrationProvider;
  }

  public static MembersInjector<AccountCreationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<SpecificViewModelFactory<AccountCreationViewModel>> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    return new AccountCreationActivity_MembersInjector(injectorProvider, viewModelFactoryProvider, authNavigationProvider, authIntegrationProvider);
  }

  @Override
  public void injectMembers(AccountCreationActivity instance) {
    // Fields are written in a fixed order; if any get() throws, every field after it stays unset
    // and the activity is left partly injected.
    HsActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    HsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectAuthIntegration(instance, authIntegrationProvider.get());
  }

  public static void injectAuthNavigation(AccountCreationActivity instance,
      AuthNavigation authNavigation) {
    // Assigns the field directly from the same package, so the field on AccountCreationActivity
    // must stay non-private for this to compile.
    instance.authNavigation = authNavigation;
  }

  public static void injectAuthIntegration(AccountCreationActivity instance,
      AuthIntegration authIntegration) {
    instance.authIntegration = authIntegration;
  }
}
