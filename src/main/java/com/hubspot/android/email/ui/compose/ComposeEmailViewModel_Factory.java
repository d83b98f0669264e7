/*
 * Builds ComposeEmailViewModel instances that need a SavedStateHandle known only at creation time.
 * Eleven providers hold the other dependencies. get combines their current values with the handle
 * passed in and calls newInstance, which forwards all twelve values to the view model constructor.
 * The class does not implement Dagger's Factory because get takes an argument;
 * ComposeEmailViewModel_Factory_Impl wraps it to expose the ComposeEmailViewModel.Factory
 * interface.
 */
package com.hubspot.android.email.ui.compose;

import androidx.lifecycle.SavedStateHandle;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.email.SalesEmailTracker;
import com.hubspot.android.email.domain.usecase.SearchContactsUseCase;
import com.hubspot.android.email.domain.usecase.TemplateRendererUseCase;
import com.hubspot.android.email.integration.model.EmailContact;
import com.hubspot.android.email.integration.model.ManualEmail;
import com.hubspot.android.email.monitor.EmailMonitor;
import com.hubspot.android.email.network.email.EmailApi;
import com.hubspot.android.email.repository.ConnectedAccountsRepository;

import javax.inject.Provider;

public final class ComposeEmailViewModel_Factory {
  private final Provider<EmailApi> emailApiProvider;

  /**
   * Two EmailMonitor providers are held, this one and emailMonitorProvider. They fill the second
   * and sixth constructor parameters separately, and nothing here requires them to return the same
   * object.
   */
  private final Provider<EmailMonitor> monitorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider;

  private final Provider<SalesEmailTracker> salesEmailTrackerProvider;

  private final Provider<EmailMonitor> emailMonitorProvider;

  /**
   * Supplies the contact, and the field below supplies the ManualEmail, both handed to the view
   * model at construction. Each get reads them again, so a new view model sees the providers'
   * current values.
   */
  private final Provider<EmailContact> initialContactToProvider;

  private final Provider<ManualEmail> manualEmailProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  private final Provider<TemplateRendererUseCase> templateRendererUseCaseProvider;

  private final Provider<SearchContactsUseCase> searchContactsUseCaseProvider;

  public ComposeEmailViewModel_Factory(Provider<EmailApi> emailApiProvider,
      Provider<EmailMonitor> monitorProvider, Provider<Session> sessionProvider,
      Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider,
      Provider<SalesEmailTracker> salesEmailTrackerProvider,
      Provider<EmailMonitor> emailMonitorProvider,
      Provider<EmailContact> initialContactToProvider,
      Provider<ManualEmail> manualEmailProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<TemplateRendererUseCase> templateRendererUseCaseProvider,
      Provider<SearchContactsUseCase> searchContactsUseCaseProvider) {
    this.emailApiProvider = emailApiProvider;
    this.monitorProvider = monitorProvider;
    this.sessionProvider = sessionProvider;
    this.connectedAccountsRepositoryProvider = connectedAccountsRepositoryProvider;
    this.salesEmailTrackerProvider = salesEmailTrackerProvider;
    this.emailMonitorProvider = emailMonitorProvider;
    this.initialContactToProvider = initialContactToProvider;
    this.manualEmailProvider = manualEmailProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
    this.templateRendererUseCaseProvider = templateRendererUseCaseProvider;
    this.searchContactsUseCaseProvider = searchContactsUseCaseProvider;
  }

  /**
   * Values are read in constructor order, with handle placed as the eleventh argument between the
   * template renderer and the search-contacts use case. If the ComposeEmailViewModel constructor
   * is reordered, this line and newInstance must change to match. For example, two calls with
   * different handles produce two view models that share whatever the providers return but each
   * keep their own handle.
   */
  public ComposeEmailViewModel get(SavedStateHandle handle) {
    return newInstance(emailApiProvider.get(), monitorProvider.get(), sessionProvider.get(), connectedAccountsRepositoryProvider.get(), salesEmailTrackerProvider.get(), emailMonitorProvider.get(), initialContactToProvider.get(), manualEmailProvider.get(), gatesRepositoryProvider.get(), templateRendererUseCaseProvider.get(), handle, searchContactsUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is read until get runs.
   */
  public static ComposeEmailViewModel_Factory create(Provider<EmailApi> emailApiProvider,
      Provider<EmailMonitor> monitorProvider, Provider<Session> sessionProvider,
      Provider<ConnectedAccountsRepository> connectedAccountsRepositoryProvider,
      Provider<SalesEmailTracker> salesEmailTrackerProvider,
      Provider<EmailMonitor> emailMonitorProvider,
      Provider<EmailContact> initialContactToProvider,
      Provider<ManualEmail> manualEmailProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<TemplateRendererUseCase> templateRendererUseCaseProvider,
      Provider<SearchContactsUseCase> searchContactsUseCaseProvider) {
    return new ComposeEmailViewModel_Factory(emailApiProvider, monitorProvider, sessionProvider, connectedAccountsRepositoryProvider, salesEmailTrackerProvider, emailMonitorProvider, initialContactToProvider, manualEmailProvider, gatesRepositoryProvider, templateRendererUseCaseProvider, searchContactsUseCaseProvider);
  }

  /**
   * Usable without providers when all twelve values are already at hand; the argument order
   * mirrors the view model constructor exactly.
   */
  public static ComposeEmailViewModel newInstance(EmailApi emailApi, EmailMonitor monitor,
      Session session, ConnectedAccountsRepository connectedAccountsRepository,
      SalesEmailTracker salesEmailTracker, EmailMonitor emailMonitor,
      EmailContact initialContactTo, ManualEmail manualEmail, GatesRepository gatesRepository,
      TemplateRendererUseCase templateRendererUseCase, SavedStateHandle handle,
      SearchContactsUseCase searchContactsUseCase) {
    return new ComposeEmailViewModel(emailApi, monitor, session, connectedAccountsRepository, salesEmailTracker, emailMonitor, initialContactTo, manualEmail, gatesRepository, templateRendererUseCase, handle, searchContactsUseCase);
  }
}
