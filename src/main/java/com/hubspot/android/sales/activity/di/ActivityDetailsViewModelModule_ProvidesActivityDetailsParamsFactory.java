/*
 * Supplies ActivityDetailsParams for Dagger by passing the current ActivityDetailsActivity to the
 * module's providesActivityDetailsParams. get fetches the activity from its provider and defers to
 * the static method, which other code can call directly when it already holds a module and an
 * activity.
 */
package com.hubspot.android.sales.activity.di;

import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity;
import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityDetailsViewModelModule_ProvidesActivityDetailsParamsFactory implements Factory<ActivityDetailsParams> {
  private final ActivityDetailsViewModelModule module;

  private final Provider<ActivityDetailsActivity> activityProvider;

  public ActivityDetailsViewModelModule_ProvidesActivityDetailsParamsFactory(
      ActivityDetailsViewModelModule module,
      Provider<ActivityDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityDetailsParams get() {
    // Asks the provider for the activity and calls the module again on every get, and this factory
    // keeps no result between calls.
    return providesActivityDetailsParams(module, activityProvider.get());
  }

  public static ActivityDetailsViewModelModule_ProvidesActivityDetailsParamsFactory create(
      ActivityDetailsViewModelModule module,
      Provider<ActivityDetailsActivity> activityProvider) {
    return new ActivityDetailsViewModelModule_ProvidesActivityDetailsParamsFactory(module, activityProvider);
  }

  public static ActivityDetailsParams providesActivityDetailsParams(
      ActivityDetailsViewModelModule instance, ActivityDetailsActivity activity) {
    // Throws a NullPointerException if the module returns null, so callers never receive null
    // params.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityDetailsParams(activity));
  }
}
