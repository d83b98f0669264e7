/*
 * Builds DefaultTodayViewNavigator objects for Dagger from a CrmNavigator and a CrmSearchMonitor.
 * The get method pulls one value from each provider and hands both to newInstance, which calls the
 * constructor, so every get call yields a new navigator. The create method only wraps the
 * providers, and newInstance lets callers pass ready objects without any providers.
 */
package com.hubspot.android.app.todayview;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTodayViewNavigator_Factory implements Factory<DefaultTodayViewNavigator> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<CrmSearchMonitor> crmSearchMonitorProvider;

  public DefaultTodayViewNavigator_Factory(Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CrmSearchMonitor> crmSearchMonitorProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.crmSearchMonitorProvider = crmSearchMonitorProvider;
  }

  @Override
  public DefaultTodayViewNavigator get() {
    // Java evaluates arguments left to right, so the navigator provider is always asked before the
    // search monitor provider.
    return newInstance(crmNavigatorProvider.get(), crmSearchMonitorProvider.get());
  }

  public static DefaultTodayViewNavigator_Factory create(
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<CrmSearchMonitor> crmSearchMonitorProvider) {
    return new DefaultTodayViewNavigator_Factory(crmNavigatorProvider, crmSearchMonitorProvider);
  }

  public static DefaultTodayViewNavigator newInstance(CrmNavigator crmNavigator,
      CrmSearchMonitor crmSearchMonitor) {
    return new DefaultTodayViewNavigator(crmNavigator, crmSearchMonitor);
  }
}
