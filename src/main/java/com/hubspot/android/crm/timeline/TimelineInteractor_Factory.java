/*
 * Builds TimelineInteractor from a timeline repository, timeline filter preferences, an engagement
 * repository, a tasks feature and coroutine schedulers. The factory stores five providers without
 * calling them. Each get() resolves every provider and passes the results to newInstance, which
 * calls the constructor, so each get() returns a new interactor. create and the public constructor
 * build the same factory. newInstance serves callers that already have the five objects.
 */
package com.hubspot.android.crm.timeline;

import com.hubspot.android.crm.repositories.engagement.EngagementRepository;
import com.hubspot.android.crm.repositories.timeline.TimelineRepository;
import com.hubspot.android.crm.timeline.filter.preferences.TimelineFilterSharedPreferences;
import com.hubspot.android.sales.tasks.integration.TasksFeature;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineInteractor_Factory implements Factory<TimelineInteractor> {
  /**
   * Holding providers instead of instances delays resolving each dependency until get() runs.
   */
  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<TimelineFilterSharedPreferences> sharedPreferencesProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private final Provider<TasksFeature> tasksFeatureProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  public TimelineInteractor_Factory(Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<TimelineFilterSharedPreferences> sharedPreferencesProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.tasksFeatureProvider = tasksFeatureProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimelineInteractor get() {
    // The argument order must match the constructor's parameter list. Because all five types
    // differ, a mismatch fails to compile rather than passing the wrong object.
    return newInstance(timelineRepositoryProvider.get(), sharedPreferencesProvider.get(), engagementRepositoryProvider.get(), tasksFeatureProvider.get(), schedulersProvider.get());
  }

  public static TimelineInteractor_Factory create(
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<TimelineFilterSharedPreferences> sharedPreferencesProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<TasksFeature> tasksFeatureProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new TimelineInteractor_Factory(timelineRepositoryProvider, sharedPreferencesProvider, engagementRepositoryProvider, tasksFeatureProvider, schedulersProvider);
  }

  /**
   * Arguments pass through unchanged, and nothing here checks them for null.
   */
  public static TimelineInteractor newInstance(TimelineRepository timelineRepository,
      TimelineFilterSharedPreferences sharedPreferences,
      EngagementRepository engagementRepository, TasksFeature tasksFeature,
      CoroutineSchedulers schedulers) {
    return new TimelineInteractor(timelineRepository, sharedPreferences, engagementRepository, tasksFeature, schedulers);
  }
}
