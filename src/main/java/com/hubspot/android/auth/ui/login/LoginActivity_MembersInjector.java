/*
 * Fills the field-injected dependencies of a LoginActivity. Each dependency is held as a Provider
 * and resolved with get() only when injectMembers runs. Whether the same object is reused across
 * injections therefore depends on the scope of each binding. injectMembers first sets the base
 * activity's Android injector, then assigns the four LoginActivity fields through the static
 * helpers. Those helpers can also be called on their own to set a single field.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.SessionManager;
import com.hubspot.android.auth.ui.GoogleSignInClientGetter;
import com.hubspot.android.auth.ui.dependencies.AuthNavigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The base activity uses the resolved injector to answer injection requests from the fragments
   * it hosts.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GoogleSignInClientGetter> signInClientGetterProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building this injector creates no
   * dependency objects.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.signInClientGetterProvider = signInClientGetterProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same as the constructor; component code uses this static entry point to obtain the injector.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, signInClientGetterProvider, authNavigationProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity's injector is assigned before the LoginActivity fields. Each get() may
    // return a fresh object if its binding is unscoped, so every call to injectMembers can replace
    // all five values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSignInClientGetter(instance, signInClientGetterProvider.get());
    injectAuthNavigation(instance, authNavigationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. A null argument is
   * stored with no check.
   */
  public static void injectSignInClientGetter(LoginActivity instance,
      GoogleSignInClientGetter signInClientGetter) {
    instance.signInClientGetter = signInClientGetter;
  }

  /**
   * Like the other helpers, this overwrites any earlier value of the field.
   */
  public static void injectAuthNavigation(LoginActivity instance, AuthNavigation authNavigation) {
    instance.authNavigation = authNavigation;
  }

  /**
   * The factory stored here is what the activity later uses to build its view models.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field assignment. Calling it before injectMembers lets injectMembers overwrite the value
   * again.
   */
  public static void injectSessionManager(LoginActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
