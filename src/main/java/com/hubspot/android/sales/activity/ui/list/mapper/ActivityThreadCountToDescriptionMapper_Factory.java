/*
 * Creates ActivityThreadCountToDescriptionMapper instances from an Android Context provider. get
 * fetches a Context on each call and passes it to newInstance.
 */
package com.hubspot.android.sales.activity.ui.list.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityThreadCountToDescriptionMapper_Factory implements Factory<ActivityThreadCountToDescriptionMapper> {
  /**
   * Which Context this yields, application or screen, is decided by the provider's binding, not by
   * this factory.
   */
  private final Provider<Context> contextProvider;

  public ActivityThreadCountToDescriptionMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityThreadCountToDescriptionMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityThreadCountToDescriptionMapper_Factory create(
      Provider<Context> contextProvider) {
    return new ActivityThreadCountToDescriptionMapper_Factory(contextProvider);
  }

  public static ActivityThreadCountToDescriptionMapper newInstance(Context context) {
    return new ActivityThreadCountToDescriptionMapper(context);
  }
}
