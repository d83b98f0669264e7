/*
 * Injects an IntroActivity in two steps. It first sets the dispatching injector, which the
 * DaggerAppCompatActivity base class uses to inject the activity's children, then sets the
 * AuthIntegration field.
 */
package com.hubspot.android.app.intro;

import com.hubspot.android.auth.integration.AuthIntegration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AuthIntegration> authIntegrationProvider;

  /**
   * Stores both providers unchecked, and nothing is fetched until injectMembers runs.
   */
  public IntroActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.authIntegrationProvider = authIntegrationProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AuthIntegration> authIntegrationProvider) {
    return new IntroActivity_MembersInjector(androidInjectorProvider, authIntegrationProvider);
  }

  /**
   * The order matters only on failure: if the AuthIntegration provider throws, the dispatching
   * injector is already set.
   */
  @Override
  public void injectMembers(IntroActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAuthIntegration(instance, authIntegrationProvider.get());
  }

  /**
   * Assigns the field directly, so IntroActivity.authIntegration must stay non-private within this
   * package. Because it is public and static, it can be reused on its own.
   */
  public static void injectAuthIntegration(IntroActivity instance,
      AuthIntegration authIntegration) {
    instance.authIntegration = authIntegration;
  }
}
