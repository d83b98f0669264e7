/*
 * Builds MeetingDetailsViewModel objects for Dagger from four inputs: a MeetingsMapper, a
 * MeetingsMonitor, a MeetingContactsRepository and the fragment's MeetingDetailsFragmentParams.
 * Each get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor. create only wraps the providers.
 */
package com.hubspot.android.sales.meetings.ui.details;

import com.hubspot.android.sales.meetings.MeetingsMonitor;
import com.hubspot.android.sales.meetings.data.repository.MeetingContactsRepository;
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingDetailsViewModel_Factory implements Factory<MeetingDetailsViewModel> {
  private final Provider<MeetingsMapper> mapperProvider;

  private final Provider<MeetingsMonitor> meetingsMonitorProvider;

  /**
   * Named externalRepositoryProvider but typed as MeetingContactsRepository; that repository
   * reaches the view model as its third constructor argument.
   */
  private final Provider<MeetingContactsRepository> externalRepositoryProvider;

  /**
   * The params are fetched through a provider like the other inputs, so each new view model gets
   * the value this provider returns at the moment get is called.
   */
  private final Provider<MeetingDetailsFragment.MeetingDetailsFragmentParams> paramsProvider;

  public MeetingDetailsViewModel_Factory(Provider<MeetingsMapper> mapperProvider,
      Provider<MeetingsMonitor> meetingsMonitorProvider,
      Provider<MeetingContactsRepository> externalRepositoryProvider,
      Provider<MeetingDetailsFragment.MeetingDetailsFragmentParams> paramsProvider) {
    this.mapperProvider = mapperProvider;
    this.meetingsMonitorProvider = meetingsMonitorProvider;
    this.externalRepositoryProvider = externalRepositoryProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MeetingDetailsViewModel get() {
    // The four providers are queried once each, left to right, and their results are passed by
    // position.
    return newInstance(mapperProvider.get(), meetingsMonitorProvider.get(), externalRepositoryProvider.get(), paramsProvider.get());
  }

  public static MeetingDetailsViewModel_Factory create(Provider<MeetingsMapper> mapperProvider,
      Provider<MeetingsMonitor> meetingsMonitorProvider,
      Provider<MeetingContactsRepository> externalRepositoryProvider,
      Provider<MeetingDetailsFragment.MeetingDetailsFragmentParams> paramsProvider) {
    return new MeetingDetailsViewModel_Factory(mapperProvider, meetingsMonitorProvider, externalRepositoryProvider, paramsProvider);
  }

  /**
   * Argument order must match the MeetingDetailsViewModel constructor exactly: mapper, monitor,
   * repository, params.
   */
  public static MeetingDetailsViewModel newInstance(MeetingsMapper mapper,
      MeetingsMonitor meetingsMonitor, MeetingContactsRepository externalRepository,
      MeetingDetailsFragment.MeetingDetailsFragmentParams params) {
    return new MeetingDetailsViewModel(mapper, meetingsMonitor, externalRepository, params);
  }
}
