/*
 * Builds ReminderViewModel objects from two providers: the fragment's parameters and a mapper for
 * reminder modes. get fetches both values again and passes them to newInstance, the one place the
 * constructor is called, so a caller that already holds both values can skip the providers.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder;

import com.hubspot.android.sales.tasks.domain.mapper.ReminderModeViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<ReminderFragment.ReminderFragmentParams> fragmentParamsProvider;

  private final Provider<ReminderModeViewMapper> reminderModeMapperProvider;

  public ReminderViewModel_Factory(Provider<ReminderFragment.ReminderFragmentParams> fragmentParamsProvider,
      Provider<ReminderModeViewMapper> reminderModeMapperProvider) {
    this.fragmentParamsProvider = fragmentParamsProvider;
    this.reminderModeMapperProvider = reminderModeMapperProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Each call yields a new view model, and the providers are queried in constructor-argument
    // order.
    return newInstance(fragmentParamsProvider.get(), reminderModeMapperProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<ReminderFragment.ReminderFragmentParams> fragmentParamsProvider,
      Provider<ReminderModeViewMapper> reminderModeMapperProvider) {
    return new ReminderViewModel_Factory(fragmentParamsProvider, reminderModeMapperProvider);
  }

  public static ReminderViewModel newInstance(ReminderFragment.ReminderFragmentParams fragmentParams,
      ReminderModeViewMapper reminderModeMapper) {
    return new ReminderViewModel(fragmentParams, reminderModeMapper);
  }
}
