/*
 * Supplies LoginVerificationParams by asking a LoginVerificationViewModelModule instance to derive
 * them from the LoginVerificationFragment being injected. The factory holds the module and a
 * fragment provider. get() resolves the fragment and passes both to the static helper, which calls
 * the module method and rejects a null result.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.auth.ui.verification.LoginVerificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginVerificationViewModelModule_ProvideLoginVerificationFragmentParamsFactory implements Factory<LoginVerificationFragment.LoginVerificationParams> {
  /**
   * Unlike a static provider, the module method needs this instance, so the factory must be given
   * a non-null module.
   */
  private final LoginVerificationViewModelModule module;

  private final Provider<LoginVerificationFragment> loginVerificationFragmentProvider;

  public LoginVerificationViewModelModule_ProvideLoginVerificationFragmentParamsFactory(
      LoginVerificationViewModelModule module,
      Provider<LoginVerificationFragment> loginVerificationFragmentProvider) {
    this.module = module;
    this.loginVerificationFragmentProvider = loginVerificationFragmentProvider;
  }

  @Override
  public LoginVerificationFragment.LoginVerificationParams get() {
    // The fragment is resolved from its provider on every call, so the params are rebuilt each
    // time; no result is cached here.
    return provideLoginVerificationFragmentParams(module, loginVerificationFragmentProvider.get());
  }

  public static LoginVerificationViewModelModule_ProvideLoginVerificationFragmentParamsFactory create(
      LoginVerificationViewModelModule module,
      Provider<LoginVerificationFragment> loginVerificationFragmentProvider) {
    return new LoginVerificationViewModelModule_ProvideLoginVerificationFragmentParamsFactory(module, loginVerificationFragmentProvider);
  }

  /**
   * Static path that needs no factory. Callers pass the module and fragment directly.
   */
  public static LoginVerificationFragment.LoginVerificationParams provideLoginVerificationFragmentParams(
      LoginVerificationViewModelModule instance,
      LoginVerificationFragment loginVerificationFragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // missing params object therefore fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginVerificationFragmentParams(loginVerificationFragment));
  }
}
