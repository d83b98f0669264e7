/*
 * Provides the Engagement being edited by handing the current EngagementEditActivity to
 * EngagementEditViewModelModule.provideEngagement. get fetches the activity from its provider and
 * calls the static provideEngagement, which rejects a null result.
 */
package com.hubspot.android.crm.engagements.di;

import com.hubspot.android.crm.engagements.edit.EngagementEditActivity;
import com.hubspot.android.crm.models.engagement.Engagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngagementEditViewModelModule_ProvideEngagementFactory implements Factory<Engagement> {
  private final EngagementEditViewModelModule module;

  private final Provider<EngagementEditActivity> activityProvider;

  public EngagementEditViewModelModule_ProvideEngagementFactory(
      EngagementEditViewModelModule module,
      Provider<EngagementEditActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Engagement get() {
    // Nothing is cached here: each call asks the provider for the activity and asks the module
    // again.
    return provideEngagement(module, activityProvider.get());
  }

  public static EngagementEditViewModelModule_ProvideEngagementFactory create(
      EngagementEditViewModelModule module,
      Provider<EngagementEditActivity> activityProvider) {
    return new EngagementEditViewModelModule_ProvideEngagementFactory(module, activityProvider);
  }

  public static Engagement provideEngagement(EngagementEditViewModelModule instance,
      EngagementEditActivity activity) {
    // A null Engagement from the module triggers NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagement(activity));
  }
}
