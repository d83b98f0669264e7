package com.hubspot.android.sales.keyboard;

import com.hubspot.android.auth.integration.AuthIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HsInputMethodViewModel instances from an AuthIntegration provider.
 */
public final class HsInputMethodViewModel_Factory implements Factory<HsInputMethodViewModel> {
  private final Provider<AuthIntegration> authInterfaceProvider;

  public HsInputMethodViewModel_Factory(Provider<AuthIntegration> authInterfaceProvider) {
    this.authInterfaceProvider = authInterfaceProvider;
  }

  @Override
  public HsInputMethodViewModel get() {
    // Each call reads the provider again and returns a new view model; nothing is cached here.
    return newInstance(authInterfaceProvider.get());
  }

  public static HsInputMethodViewModel_Factory create(
      Provider<AuthIntegration> authInterfaceProvider) {
    return new HsInputMethodViewModel_Factory(authInterfaceProvider);
  }

  /**
   * Lets a caller that already holds an AuthIntegration build the view model without a provider.
   */
  public static HsInputMethodViewModel newInstance(AuthIntegration authInterface) {
    return new HsInputMethodViewModel(authInterface);
  }
}
