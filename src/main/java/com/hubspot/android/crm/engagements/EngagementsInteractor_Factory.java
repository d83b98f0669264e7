/*
 * Builds EngagementsInteractor objects from fourteen providers. They cover associations, call
 * outcomes, comments, object properties, permissions, files, the engagement-created bus,
 * engagements, owners, schedulers, session, hub settings, snippets and the network environment.
 * Nothing is resolved at construction time. Each get call asks every provider once and forwards
 * the values to newInstance, the only place that calls the interactor constructor. Each parameter
 * has a distinct type, so a misordered argument fails to compile rather than silently swapping
 * values. Adding a dependency means updating the fields, constructor, create, get and newInstance
 * together.
 */
package com.hubspot.android.crm.engagements;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.common.settings.HubSettingsRepository;
import com.hubspot.android.crm.core.external.EngagementCreatedBus;
import com.hubspot.android.crm.repositories.engagement.EngagementRepository;
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository;
import com.hubspot.android.crm.repositories.engagement.comments.CommentsRepository;
import com.hubspot.android.crm.repositories.files.FileRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository;
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository;
import com.hubspot.android.network.integration.environment.Environment;
import com.hubspot.crm.associations.integration.AssociationsIntegration;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementsInteractor_Factory implements Factory<EngagementsInteractor> {
  /**
   * The fields keep providers, not values, so the factory never holds an interactor or any
   * repository itself; every get call queries the providers again.
   */
  private final Provider<AssociationsIntegration> associationsIntegrationProvider;

  private final Provider<CallOutcomeRepository> callOutcomeRepositoryProvider;

  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  private final Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * The bus is passed to the interactor like any other dependency. Whether all interactors share
   * one bus depends on how this provider is scoped.
   */
  private final Provider<EngagementCreatedBus> engagementCreatedBusProvider;

  private final Provider<EngagementRepository> engagementRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<HubSettingsRepository> settingsRepositoryProvider;

  private final Provider<SnippetsRepository> snippetsRepositoryProvider;

  /**
   * The environment comes last here and holds the same last position in the interactor
   * constructor.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * Only assignments happen here, and no provider is called. Creating the factory therefore
   * triggers none of the fourteen dependencies.
   */
  public EngagementsInteractor_Factory(
      Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EngagementCreatedBus> engagementCreatedBusProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.associationsIntegrationProvider = associationsIntegrationProvider;
    this.callOutcomeRepositoryProvider = callOutcomeRepositoryProvider;
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
    this.crmPermissionsRepositoryProvider = crmPermissionsRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.engagementCreatedBusProvider = engagementCreatedBusProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.snippetsRepositoryProvider = snippetsRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EngagementsInteractor get() {
    // There are fourteen lookups per call, in declaration order. An exception from any provider
    // propagates out of get and no interactor is built, though providers earlier in the list will
    // already have run.
    return newInstance(associationsIntegrationProvider.get(), callOutcomeRepositoryProvider.get(), commentsRepositoryProvider.get(), crmObjectPropertiesRepositoryProvider.get(), crmPermissionsRepositoryProvider.get(), fileRepositoryProvider.get(), engagementCreatedBusProvider.get(), engagementRepositoryProvider.get(), ownersRepositoryProvider.get(), schedulersProvider.get(), sessionRepositoryProvider.get(), settingsRepositoryProvider.get(), snippetsRepositoryProvider.get(), environmentProvider.get());
  }

  /**
   * A static alternative to the constructor that adds no checks or caching, so each call returns a
   * separate factory.
   */
  public static EngagementsInteractor_Factory create(
      Provider<AssociationsIntegration> associationsIntegrationProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider,
      Provider<CrmPermissionsRepository> crmPermissionsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<EngagementCreatedBus> engagementCreatedBusProvider,
      Provider<EngagementRepository> engagementRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HubSettingsRepository> settingsRepositoryProvider,
      Provider<SnippetsRepository> snippetsRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new EngagementsInteractor_Factory(associationsIntegrationProvider, callOutcomeRepositoryProvider, commentsRepositoryProvider, crmObjectPropertiesRepositoryProvider, crmPermissionsRepositoryProvider, fileRepositoryProvider, engagementCreatedBusProvider, engagementRepositoryProvider, ownersRepositoryProvider, schedulersProvider, sessionRepositoryProvider, settingsRepositoryProvider, snippetsRepositoryProvider, environmentProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the objects can build an interactor without
   * any providers. The parameter named settingsRepository receives the HubSettingsRepository, and
   * schedulers receives the CoroutineSchedulers.
   */
  public static EngagementsInteractor newInstance(
      AssociationsIntegration associationsIntegration,
      CallOutcomeRepository callOutcomeRepository,
      CommentsRepository commentsRepository,
      CrmObjectPropertiesRepository crmObjectPropertiesRepository,
      CrmPermissionsRepository crmPermissionsRepository,
      FileRepository fileRepository, EngagementCreatedBus engagementCreatedBus,
      EngagementRepository engagementRepository, OwnersRepository ownersRepository,
      CoroutineSchedulers schedulers, SessionRepository sessionRepository,
      HubSettingsRepository settingsRepository, SnippetsRepository snippetsRepository,
      Environment environment) {
    return new EngagementsInteractor(associationsIntegration, callOutcomeRepository, commentsRepository, crmObjectPropertiesRepository, crmPermissionsRepository, fileRepository, engagementCreatedBus, engagementRepository, ownersRepository, schedulers, sessionRepository, settingsRepository, snippetsRepository, environment);
  }
}
