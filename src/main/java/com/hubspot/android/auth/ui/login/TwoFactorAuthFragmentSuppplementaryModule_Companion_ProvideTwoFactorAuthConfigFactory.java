/*
 * Supplies a TwoFactorAuthConfig derived from the TwoFactorAuthFragment being injected. The
 * provider method is reached through the module's Companion object, so no module instance is
 * stored. get() resolves the fragment and passes it to the static helper, which rejects a null
 * result.
 */
package com.hubspot.android.auth.ui.login;

import com.hubspot.android.auth.models.TwoFactorAuthConfig;
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorAuthFragmentSuppplementaryModule_Companion_ProvideTwoFactorAuthConfigFactory implements Factory<TwoFactorAuthConfig> {
  /**
   * The only dependency. The config is computed from whatever fragment this provider returns.
   */
  private final Provider<TwoFactorAuthFragment> fragmentProvider;

  public TwoFactorAuthFragmentSuppplementaryModule_Companion_ProvideTwoFactorAuthConfigFactory(
      Provider<TwoFactorAuthFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TwoFactorAuthConfig get() {
    // The fragment is resolved on every call and nothing is cached, so each get() produces a newly
    // computed config.
    return provideTwoFactorAuthConfig(fragmentProvider.get());
  }

  public static TwoFactorAuthFragmentSuppplementaryModule_Companion_ProvideTwoFactorAuthConfigFactory create(
      Provider<TwoFactorAuthFragment> fragmentProvider) {
    return new TwoFactorAuthFragmentSuppplementaryModule_Companion_ProvideTwoFactorAuthConfigFactory(fragmentProvider);
  }

  /**
   * Static path usable without a factory. The caller passes the fragment directly.
   */
  public static TwoFactorAuthConfig provideTwoFactorAuthConfig(
      TwoFactorAuthFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(TwoFactorAuthFragmentSuppplementaryModule.Companion.provideTwoFactorAuthConfig(fragment));
  }
}
