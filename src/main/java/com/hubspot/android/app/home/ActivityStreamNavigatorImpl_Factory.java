/*
 * Builds an ActivityStreamNavigatorImpl around a CrmNavigator taken from its Provider on each get
 * call, so each call yields a new navigator object while the shared CrmNavigator's lifetime
 * follows its own binding's scope.
 */
package com.hubspot.android.app.home;

import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamNavigatorImpl_Factory implements Factory<ActivityStreamNavigatorImpl> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  public ActivityStreamNavigatorImpl_Factory(Provider<CrmNavigator> crmNavigatorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  @Override
  public ActivityStreamNavigatorImpl get() {
    return newInstance(crmNavigatorProvider.get());
  }

  public static ActivityStreamNavigatorImpl_Factory create(
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new ActivityStreamNavigatorImpl_Factory(crmNavigatorProvider);
  }

  /**
   * Bypasses the Provider for callers that already hold a resolved CrmNavigator.
   */
  public static ActivityStreamNavigatorImpl newInstance(CrmNavigator crmNavigator) {
    return new ActivityStreamNavigatorImpl(crmNavigator);
  }
}
