/*
 * Builds MeetingListViewModel objects for Dagger from a GetTodayListUseCase and a MeetingsMonitor.
 * Each get takes one value from each stored provider and hands them to newInstance, which calls
 * the constructor. create wraps the two providers in a new factory.
 */
package com.hubspot.android.sales.meetings.ui.list;

import com.hubspot.android.sales.meetings.MeetingsMonitor;
import com.hubspot.android.sales.meetings.domain.usecase.GetTodayListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListViewModel_Factory implements Factory<MeetingListViewModel> {
  private final Provider<GetTodayListUseCase> getTodayListUseCaseProvider;

  private final Provider<MeetingsMonitor> meetingsMonitorProvider;

  public MeetingListViewModel_Factory(
      Provider<GetTodayListUseCase> getTodayListUseCaseProvider,
      Provider<MeetingsMonitor> meetingsMonitorProvider) {
    this.getTodayListUseCaseProvider = getTodayListUseCaseProvider;
    this.meetingsMonitorProvider = meetingsMonitorProvider;
  }

  @Override
  public MeetingListViewModel get() {
    // The use case provider is queried before the monitor provider; a new view model is returned
    // on every call.
    return newInstance(getTodayListUseCaseProvider.get(), meetingsMonitorProvider.get());
  }

  public static MeetingListViewModel_Factory create(
      Provider<GetTodayListUseCase> getTodayListUseCaseProvider,
      Provider<MeetingsMonitor> meetingsMonitorProvider) {
    return new MeetingListViewModel_Factory(getTodayListUseCaseProvider, meetingsMonitorProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without providers; the
   * argument order follows the constructor.
   */
  public static MeetingListViewModel newInstance(GetTodayListUseCase getTodayListUseCase,
      MeetingsMonitor meetingsMonitor) {
    return new MeetingListViewModel(getTodayListUseCase, meetingsMonitor);
  }
}
