/*
 * Supplies TasksNavigatorImpl objects to Dagger from four providers: a CRM navigator, the tasks
 * feature, a CRM search monitor and the email feature. The constructor, or create() which wraps
 * it, only stores the providers. get() resolves each provider and passes the results to
 * newInstance, which forwards them to the TasksNavigatorImpl constructor. newInstance can also be
 * called directly with instances already at hand, so no provider is needed.
 */
package com.hubspot.android.app.sales.tasks;

import com.hubspot.android.crm.core.search.CrmSearchMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;
import com.hubspot.android.email.integration.EmailFeature;
import com.hubspot.android.sales.tasks.integration.TasksFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksNavigatorImpl_Factory implements Factory<TasksNavigatorImpl> {
  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  private final Provider<CrmSearchMonitor> crmSearchMonitorProvider;

  private final Provider<EmailFeature> emailFeatureProvider;

  public TasksNavigatorImpl_Factory(Provider<CrmNavigator> crmNavigatorProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<CrmSearchMonitor> crmSearchMonitorProvider,
      Provider<EmailFeature> emailFeatureProvider) {
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
    this.crmSearchMonitorProvider = crmSearchMonitorProvider;
    this.emailFeatureProvider = emailFeatureProvider;
  }

  @Override
  public TasksNavigatorImpl get() {
    // Providers are resolved left to right in constructor-argument order. A new TasksNavigatorImpl
    // is built on every call, since nothing is cached here.
    return newInstance(crmNavigatorProvider.get(), tasksFeatureProvider.get(), crmSearchMonitorProvider.get(), emailFeatureProvider.get());
  }

  public static TasksNavigatorImpl_Factory create(
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<CrmSearchMonitor> crmSearchMonitorProvider,
      Provider<EmailFeature> emailFeatureProvider) {
    return new TasksNavigatorImpl_Factory(
        crmNavigatorProvider,
        tasksFeatureProvider,
        crmSearchMonitorProvider,
        emailFeatureProvider);
  }

  /**
   * Argument order must match the TasksNavigatorImpl constructor: navigator, tasks feature, search
   * monitor, then email feature.
   */
  public static TasksNavigatorImpl newInstance(CrmNavigator crmNavigator,
      TasksFeature tasksFeature, CrmSearchMonitor crmSearchMonitor, EmailFeature emailFeature) {
    return new TasksNavigatorImpl(crmNavigator, tasksFeature, crmSearchMonitor, emailFeature);
  }
}
