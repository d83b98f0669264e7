/*
 * Produces EngagementFollowUpInteractor objects from a single TasksFeature provider. get resolves
 * the provider on every call and hands the value to newInstance, the one place that calls the
 * interactor constructor. create only wraps the provider in a new factory and caches nothing.
 */
package com.hubspot.android.crm.engagements;

import com.hubspot.android.sales.tasks.integration.TasksFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementFollowUpInteractor_Factory implements Factory<EngagementFollowUpInteractor> {
  private final Provider<TasksFeature> tasksFeatureProvider;

  public EngagementFollowUpInteractor_Factory(Provider<TasksFeature> tasksFeatureProvider) {
    this.tasksFeatureProvider = tasksFeatureProvider;
  }

  @Override
  public EngagementFollowUpInteractor get() {
    return newInstance(tasksFeatureProvider.get());
  }

  public static EngagementFollowUpInteractor_Factory create(
      Provider<TasksFeature> tasksFeatureProvider) {
    return new EngagementFollowUpInteractor_Factory(tasksFeatureProvider);
  }

  public static EngagementFollowUpInteractor newInstance(TasksFeature tasksFeature) {
    return new EngagementFollowUpInteractor(tasksFeature);
  }
}
