/*
 * Builds a DeepLinkNavigatorImpl around a CrmNavigator, asking the Provider for that navigator on
 * each get call, so nothing is cached here and the CrmNavigator's lifetime depends on how its own
 * binding is scoped.
 */
package com.hubspot.android.app.deeplinks;

import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkNavigatorImpl_Factory implements Factory<DeepLinkNavigatorImpl> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  public DeepLinkNavigatorImpl_Factory(Provider<CrmNavigator> crmNavigatorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  @Override
  public DeepLinkNavigatorImpl get() {
    return newInstance(crmNavigatorProvider.get());
  }

  public static DeepLinkNavigatorImpl_Factory create(
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new DeepLinkNavigatorImpl_Factory(crmNavigatorProvider);
  }

  /**
   * Constructs directly without any Provider lookup, for callers that already hold a CrmNavigator.
   */
  public static DeepLinkNavigatorImpl newInstance(CrmNavigator crmNavigator) {
    return new DeepLinkNavigatorImpl(crmNavigator);
  }
}
