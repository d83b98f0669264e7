/*
 * Builds EngagementEditViewModel instances from four providers: the engagement and file
 * repositories, the monitor and the Engagement being edited. get() reads each provider once and
 * passes the values, in that fixed order, to newInstance, which calls the view model's
 * constructor. create is a static shortcut for this factory's constructor.
 */
package com.hubspot.android.crm.engagements.edit;

import com.hubspot.android.crm.engagements.EngagementsMonitor;
import com.hubspot.android.crm.models.engagement.Engagement;
import com.hubspot.android.crm.repositories.engagement.EngagementRepository;
import com.hubspot.android.crm.repositories.files.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementEditViewModel_Factory implements Factory<EngagementEditViewModel> {
  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  private final Provider<Engagement> engagementProvider;

  public EngagementEditViewModel_Factory(
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<Engagement> engagementProvider) {
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.engagementProvider = engagementProvider;
  }

  @Override
  public EngagementEditViewModel get() {
    // A new view model is built on every call. The Engagement comes from its provider each time,
    // so which engagement is edited depends on what that provider currently supplies.
    return newInstance(engagementRepositoryProvider.get(), fileRepositoryProvider.get(), monitorProvider.get(), engagementProvider.get());
  }

  public static EngagementEditViewModel_Factory create(
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EngagementsMonitor> monitorProvider, Provider<Engagement> engagementProvider) {
    return new EngagementEditViewModel_Factory(engagementRepositoryProvider, fileRepositoryProvider, monitorProvider, engagementProvider);
  }

  /**
   * Argument order must match the EngagementEditViewModel constructor exactly. This method can
   * also be used directly when the caller already holds the four values.
   */
  public static EngagementEditViewModel newInstance(EngagementRepository engagementRepository,
      FileRepository fileRepository, EngagementsMonitor monitor, Engagement engagement) {
    return new EngagementEditViewModel(engagementRepository, fileRepository, monitor, engagement);
  }
}
