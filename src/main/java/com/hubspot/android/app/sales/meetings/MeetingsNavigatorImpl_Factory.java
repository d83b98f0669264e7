/*
 * Builds MeetingsNavigatorImpl objects for Dagger: get() takes a CrmNavigator from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.hubspot.android.app.sales.meetings;

import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingsNavigatorImpl_Factory implements Factory<MeetingsNavigatorImpl> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  public MeetingsNavigatorImpl_Factory(Provider<CrmNavigator> crmNavigatorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
  }

  @Override
  public MeetingsNavigatorImpl get() {
    // Each call builds a new MeetingsNavigatorImpl. Whether the CrmNavigator is shared depends on
    // how its provider is bound.
    return newInstance(crmNavigatorProvider.get());
  }

  public static MeetingsNavigatorImpl_Factory create(
      Provider<CrmNavigator> crmNavigatorProvider) {
    return new MeetingsNavigatorImpl_Factory(crmNavigatorProvider);
  }

  public static MeetingsNavigatorImpl newInstance(CrmNavigator crmNavigator) {
    return new MeetingsNavigatorImpl(crmNavigator);
  }
}
