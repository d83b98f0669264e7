/*
 * Builds DealCreateViewModel instances for Dagger from seven providers. get() resolves every
 * provider on each call, in the order the constructor takes them, and hands the results to
 * newInstance. So each call returns a new view model, while sharing of the dependencies is up to
 * the providers' bindings. The constructor and create only store the providers. newInstance can be
 * called with already-built objects to construct the view model without Dagger providers.
 */
package com.hubspot.android.crm.deals.create;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.core.properties.PipelineStagePropertyHydrater;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.deals.DealsPropertyInteractor;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.crm.views.properties.PropertyEditMapper;
import com.hubspot.crm.views.properties.PropertyEditUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealCreateViewModel_Factory implements Factory<DealCreateViewModel> {
  /**
   * Listed first, and it stays first in every argument list here, because newInstance passes
   * arguments by position into the DealCreateViewModel constructor.
   */
  private final Provider<DealsPropertyInteractor> dealsPropertyInteractorProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Resolved like the others on each get(), so an unscoped binding gives every view model its own
   * instance.
   */
  private final Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider;

  /**
   * The mapper and updater providers sit next to each other, and their order matches the
   * constructor's parameters.
   */
  private final Provider<PropertyEditMapper> propertyEditMapperProvider;

  private final Provider<PropertyEditUpdater> propertyEditUpdaterProvider;

  /**
   * Last in the argument lists, so it is also the last provider resolved in get().
   */
  private final Provider<DealsMonitor> monitorProvider;

  public DealCreateViewModel_Factory(
      Provider<DealsPropertyInteractor> dealsPropertyInteractorProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<DealsMonitor> monitorProvider) {
    this.dealsPropertyInteractorProvider = dealsPropertyInteractorProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pipelineStagePropertyHydraterProvider = pipelineStagePropertyHydraterProvider;
    this.propertyEditMapperProvider = propertyEditMapperProvider;
    this.propertyEditUpdaterProvider = propertyEditUpdaterProvider;
    this.monitorProvider = monitorProvider;
  }

  /**
   * Makes seven get() calls per invocation. A provider that throws stops the call before any view
   * model is constructed and before the later providers are resolved.
   */
  @Override
  public DealCreateViewModel get() {
    return newInstance(dealsPropertyInteractorProvider.get(), dealsRepositoryProvider.get(), sessionRepositoryProvider.get(), pipelineStagePropertyHydraterProvider.get(), propertyEditMapperProvider.get(), propertyEditUpdaterProvider.get(), monitorProvider.get());
  }

  /**
   * Only stores the providers, the same as the constructor.
   */
  public static DealCreateViewModel_Factory create(
      Provider<DealsPropertyInteractor> dealsPropertyInteractorProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PipelineStagePropertyHydrater> pipelineStagePropertyHydraterProvider,
      Provider<PropertyEditMapper> propertyEditMapperProvider,
      Provider<PropertyEditUpdater> propertyEditUpdaterProvider,
      Provider<DealsMonitor> monitorProvider) {
    return new DealCreateViewModel_Factory(dealsPropertyInteractorProvider, dealsRepositoryProvider, sessionRepositoryProvider, pipelineStagePropertyHydraterProvider, propertyEditMapperProvider, propertyEditUpdaterProvider, monitorProvider);
  }

  /**
   * Passes its seven arguments unchanged to the constructor, with no null checks here.
   */
  public static DealCreateViewModel newInstance(DealsPropertyInteractor dealsPropertyInteractor,
      DealsRepository dealsRepository, SessionRepository sessionRepository,
      PipelineStagePropertyHydrater pipelineStagePropertyHydrater,
      PropertyEditMapper propertyEditMapper, PropertyEditUpdater propertyEditUpdater,
      DealsMonitor monitor) {
    return new DealCreateViewModel(dealsPropertyInteractor, dealsRepository, sessionRepository, pipelineStagePropertyHydrater, propertyEditMapper, propertyEditUpdater, monitor);
  }
}
