/*
 * Fills the four injectable fields of a LogoutActivity from providers held since construction.
 * injectMembers resolves each provider once per call and writes the dispatching injector first
 * through DaggerAppCompatActivity_MembersInjector, then the view model factory, navigation and
 * Google sign-in client getter. The static inject methods let other injection code set one field
 * directly when it already has the value.
 */
package com.hubspot.android.auth.ui.logout;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.ui.GoogleSignInClientGetter;
import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<GoogleSignInClientGetter> signInClientGetterProvider;

  public LogoutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.signInClientGetterProvider = signInClientGetterProvider;
  }

  /**
   * Equivalent to the constructor: the providers are only stored, and none is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<LogoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider) {
    return new LogoutActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authNavigationProvider, signInClientGetterProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // Each get() runs per injected activity, so an unscoped binding yields a fresh object for
    // every LogoutActivity, and if one provider throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectSignInClientGetter(instance, signInClientGetterProvider.get());
  }

  public static void injectViewModelFactory(LogoutActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly from another class in the same package, so the field on
    // LogoutActivity must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthNavigation(LogoutActivity instance,
      AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  public static void injectSignInClientGetter(LogoutActivity instance,
      GoogleSignInClientGetter signInClientGetter) {
    instance.signInClientGetter = signInClientGetter;
  }
}
