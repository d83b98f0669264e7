/*
 * Injects an IntroFragment with the dispatching injector, set through the DaggerFragment helper,
 * followed by its IntroNavigator.
 */
package com.hubspot.android.app.intro;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider is read once per injectMembers call, never at construction.
   */
  private final Provider<IntroNavigator> navigatorProvider;

  public IntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IntroNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IntroNavigator> navigatorProvider) {
    return new IntroFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  /**
   * Both providers are read on each call, so re-injecting the same fragment overwrites both fields
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(IntroFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes IntroFragment.navigator directly, so that field must stay non-private and
   * package-visible. A null navigator is stored without complaint.
   */
  public static void injectNavigator(IntroFragment instance, IntroNavigator navigator) {
    instance.navigator = navigator;
  }
}
