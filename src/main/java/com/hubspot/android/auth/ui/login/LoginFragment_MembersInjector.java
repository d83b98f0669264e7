/*
 * Fills the field-injected dependencies of a LoginFragment. Six providers are stored at
 * construction and resolved only inside injectMembers. That method first sets the base fragment's
 * Android injector, then assigns the navigator, sign-in client getter, environment, view-model
 * factory and logger fields in that order. The static inject helpers each set one field and can be
 * called on their own.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.architecture.viewmodel.ViewModelFactory;
import com.hubspot.android.auth.AuthLogger;
import com.hubspot.android.auth.ui.GoogleSignInClientGetter;
import com.hubspot.android.network.integration.environment.Environment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * The base fragment uses the resolved injector to dispatch injection to its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Because LoginFragment's subcomponent installs no modules, this and the other bindings are
   * supplied by enclosing components.
   */
  private final Provider<LoginFlowNavigator> navigatorProvider;

  private final Provider<GoogleSignInClientGetter> signInClientGetterProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthLogger> authLoggerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider,
      Provider<Environment> environmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthLogger> authLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.signInClientGetterProvider = signInClientGetterProvider;
    this.environmentProvider = environmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authLoggerProvider = authLoggerProvider;
  }

  /**
   * Static entry point that component code uses in place of the constructor, taking the same six
   * providers in the same order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LoginFlowNavigator> navigatorProvider,
      Provider<GoogleSignInClientGetter> signInClientGetterProvider,
      Provider<Environment> environmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthLogger> authLoggerProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, navigatorProvider, signInClientGetterProvider, environmentProvider, viewModelFactoryProvider, authLoggerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base fragment's injector is set before the LoginFragment fields. Each get() may create a
    // new object when the binding is unscoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSignInClientGetter(instance, signInClientGetterProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthLogger(instance, authLoggerProvider.get());
  }

  /**
   * Direct field write, so navigator must be visible to this package. Null is stored with no
   * check.
   */
  public static void injectNavigator(LoginFragment instance, LoginFlowNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Overwrites any value the field already holds.
   */
  public static void injectSignInClientGetter(LoginFragment instance,
      GoogleSignInClientGetter signInClientGetter) {
    instance.signInClientGetter = signInClientGetter;
  }

  /**
   * Stores whichever Environment the component binds, with no check.
   */
  public static void injectEnvironment(LoginFragment instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * This factory is what the fragment later uses to obtain its view models.
   */
  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment. A later injectMembers call replaces the value again.
   */
  public static void injectAuthLogger(LoginFragment instance, AuthLogger authLogger) {
    instance.authLogger = authLogger;
  }
}
