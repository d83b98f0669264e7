/*
 * Builds ActivityStreamListMapper instances around a thread count to description mapper, resolving
 * a fresh value from the stored provider on each get call.
 */
package com.hubspot.android.sales.activity.ui.list.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStreamListMapper_Factory implements Factory<ActivityStreamListMapper> {
  private final Provider<ActivityThreadCountToDescriptionMapper> descriptionMapperProvider;

  public ActivityStreamListMapper_Factory(
      Provider<ActivityThreadCountToDescriptionMapper> descriptionMapperProvider) {
    this.descriptionMapperProvider = descriptionMapperProvider;
  }

  @Override
  public ActivityStreamListMapper get() {
    return newInstance(descriptionMapperProvider.get());
  }

  public static ActivityStreamListMapper_Factory create(
      Provider<ActivityThreadCountToDescriptionMapper> descriptionMapperProvider) {
    return new ActivityStreamListMapper_Factory(descriptionMapperProvider);
  }

  /**
   * Static entry for callers that already have a description mapper. get routes through it, so
   * both paths construct the mapper the same way.
   */
  public static ActivityStreamListMapper newInstance(
      ActivityThreadCountToDescriptionMapper descriptionMapper) {
    return new ActivityStreamListMapper(descriptionMapper);
  }
}
