/*
 * Supplies TodayViewInitializer to Dagger from three dependencies: the today-view integration plus
 * the meetings and tasks features. Each is held as a provider and resolved only when get() runs,
 * in the order integration, meetings, tasks, and then all three go to the initializer's
 * constructor. create() and the constructor take the providers in that same order.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.sales.meetings.integration.MeetingsFeature;
import com.hubspot.android.sales.tasks.integration.TasksFeature;
import com.hubspot.android.sales.today.integration.TodayViewIntegration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayViewInitializer_Factory implements Factory<TodayViewInitializer> {
  private final Provider<TodayViewIntegration> todayViewIntegrationProvider;

  private final Provider<MeetingsFeature> meetingsFeatureProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  public TodayViewInitializer_Factory(
      Provider<TodayViewIntegration> todayViewIntegrationProvider,
      Provider<MeetingsFeature> meetingsFeatureProvider,
      Provider<TasksFeature> tasksFeatureProvider) {
    this.todayViewIntegrationProvider = todayViewIntegrationProvider;
    this.meetingsFeatureProvider = meetingsFeatureProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
  }

  @Override
  public TodayViewInitializer get() {
    // If any provider throws, the later ones are not asked and no initializer is built; for
    // example, a failing meetings provider leaves the tasks provider untouched.
    return newInstance(todayViewIntegrationProvider.get(), meetingsFeatureProvider.get(), tasksFeatureProvider.get());
  }

  public static TodayViewInitializer_Factory create(
      Provider<TodayViewIntegration> todayViewIntegrationProvider,
      Provider<MeetingsFeature> meetingsFeatureProvider,
      Provider<TasksFeature> tasksFeatureProvider) {
    return new TodayViewInitializer_Factory(todayViewIntegrationProvider, meetingsFeatureProvider, tasksFeatureProvider);
  }

  public static TodayViewInitializer newInstance(TodayViewIntegration todayViewIntegration,
      MeetingsFeature meetingsFeature, TasksFeature tasksFeature) {
    return new TodayViewInitializer(todayViewIntegration, meetingsFeature, tasksFeature);
  }
}
