/*
 * Assembles an AttachmentsListViewModel from five dependencies: the fragment's params, the
 * interactor, the mapper, the monitor and the engagement repository. get resolves every provider
 * and hands the values to newInstance, which calls the constructor with the arguments in the same
 * order. The params come from AttachmentsListViewModelModule.provideParams, which needs the
 * fragment instance. So the view model can be resolved where the fragment itself is bound, such as
 * the fragment's subcomponent.
 */
package com.hubspot.android.crm.attachments.list;

import com.hubspot.android.crm.repositories.engagement.EngagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsListViewModel_Factory implements Factory<AttachmentsListViewModel> {
  private final Provider<AttachmentsListFragment.AttachmentsListFragmentParams> paramsProvider;

  private final Provider<AttachmentsListInteractor> interactorProvider;

  private final Provider<AttachmentsListMapper> mapperProvider;

  private final Provider<AttachmentsListMonitor> monitorProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  public AttachmentsListViewModel_Factory(Provider<AttachmentsListFragment.AttachmentsListFragmentParams> paramsProvider,
      Provider<AttachmentsListInteractor> interactorProvider,
      Provider<AttachmentsListMapper> mapperProvider,
      Provider<AttachmentsListMonitor> monitorProvider,
      Provider<EngagementRepository> engagementRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.monitorProvider = monitorProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
  }

  /**
   * Resolves all five providers on every call and builds a new view model. Nothing here keeps the
   * result, so reuse across calls depends on the caller holding on to it.
   */
  @Override
  public AttachmentsListViewModel get() {
    return newInstance(paramsProvider.get(), interactorProvider.get(), mapperProvider.get(), monitorProvider.get(), engagementRepositoryProvider.get());
  }

  public static AttachmentsListViewModel_Factory create(
      Provider<AttachmentsListFragment.AttachmentsListFragmentParams> paramsProvider,
      Provider<AttachmentsListInteractor> interactorProvider,
      Provider<AttachmentsListMapper> mapperProvider,
      Provider<AttachmentsListMonitor> monitorProvider,
      Provider<EngagementRepository> engagementRepositoryProvider) {
    return new AttachmentsListViewModel_Factory(paramsProvider, interactorProvider, mapperProvider, monitorProvider, engagementRepositoryProvider);
  }

  /**
   * The argument order must match the view model constructor. All five parameter types differ, so
   * the compiler rejects any mismatch in order.
   */
  public static AttachmentsListViewModel newInstance(AttachmentsListFragment.AttachmentsListFragmentParams params,
      AttachmentsListInteractor interactor, AttachmentsListMapper mapper,
      AttachmentsListMonitor monitor, EngagementRepository engagementRepository) {
    return new AttachmentsListViewModel(params, interactor, mapper, monitor, engagementRepository);
  }
}
