/*
 * Supplies a TwoFactorAuthConfig from the TwoFactorAuthFragment being injected. It calls a static
 * provider method on the module class itself rather than through its Companion object, so it holds
 * no module instance. get() resolves the fragment and hands it to the static helper, which rejects
 * null.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.auth.models.TwoFactorAuthConfig;
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorAuthFragmentSuppplementaryModule_ProvideTwoFactorAuthConfigFactory implements Factory<TwoFactorAuthConfig> {
  /**
   * The config is derived solely from the fragment this provider returns.
   */
  private final Provider<TwoFactorAuthFragment> fragmentProvider;

  public TwoFactorAuthFragmentSuppplementaryModule_ProvideTwoFactorAuthConfigFactory(
      Provider<TwoFactorAuthFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TwoFactorAuthConfig get() {
    // Resolves the fragment on each call, and no result is cached.
    return provideTwoFactorAuthConfig(fragmentProvider.get());
  }

  public static TwoFactorAuthFragmentSuppplementaryModule_ProvideTwoFactorAuthConfigFactory create(
      Provider<TwoFactorAuthFragment> fragmentProvider) {
    return new TwoFactorAuthFragmentSuppplementaryModule_ProvideTwoFactorAuthConfigFactory(fragmentProvider);
  }

  /**
   * Callers may use this static form directly with a fragment they already hold.
   */
  public static TwoFactorAuthConfig provideTwoFactorAuthConfig(TwoFactorAuthFragment fragment) {
    // A null config from the module method raises NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(TwoFactorAuthFragmentSuppplementaryModule.provideTwoFactorAuthConfig(fragment));
  }
}
