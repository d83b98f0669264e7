/*
 * Supplies CrmDependencyImpl to Dagger by taking a CrmNavigator from its provider and passing it
 * to the constructor through newInstance.
 */
package com.hubspot.android.reactnative.crm;

import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmDependencyImpl_Factory implements Factory<CrmDependencyImpl> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  public CrmDependencyImpl_Factory(Provider<CrmNavigator> crmNavigatorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  @Override
  public CrmDependencyImpl get() {
    // Each call resolves the navigator provider again and returns a fresh object; this factory
    // stores no instance.
    return newInstance(crmNavigatorProvider.get());
  }

  public static CrmDependencyImpl_Factory create(Provider<CrmNavigator> crmNavigatorProvider) {
    return new CrmDependencyImpl_Factory(crmNavigatorProvider);
  }

  public static CrmDependencyImpl newInstance(CrmNavigator crmNavigator) {
    return new CrmDependencyImpl(crmNavigator);
  }
}
