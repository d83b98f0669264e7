/*
 * Builds CrmObjectEditorImpl instances from ten providers: the Android context, a session
 * repository, owner, contact, company, deal and ticket repositories, an editor network client, a
 * general CRM objects repository and coroutine schedulers. get resolves all ten in the
 * constructor's parameter order and passes them to newInstance, which calls the editor's
 * constructor. create only stores the providers. Each get call resolves every provider again and
 * constructs a new editor, so if one editor is shared across callers, that comes from how this
 * factory is bound, not from the factory.
 */
package com.hubspot.android.crm.core;

import android.content.Context;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.network.ObjectEditorClient;
import com.hubspot.android.crm.repositories.CrmObjectsRepository;
import com.hubspot.android.crm.repositories.companies.CompaniesRepository;
import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.deals.DealsRepository;
import com.hubspot.android.crm.repositories.owner.OwnersRepository;
import com.hubspot.android.crm.repositories.tickets.TicketsRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmObjectEditorImpl_Factory implements Factory<CrmObjectEditorImpl> {
  /**
   * The context is resolved like any other dependency; its binding, not this factory, decides
   * which Context is supplied.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OwnersRepository> ownersRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<ObjectEditorClient> objectEditorClientProvider;

  /**
   * Held next to the per-type repositories and passed to the editor alongside them.
   */
  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  /**
   * Schedulers are provided rather than created here, so the editor's threading is fixed by
   * whatever instance is bound.
   */
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public CrmObjectEditorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ObjectEditorClient> objectEditorClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ownersRepositoryProvider = ownersRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.objectEditorClientProvider = objectEditorClientProvider;
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolution follows argument order, from context first to schedulers last. If one provider
   * throws, the providers after it are not resolved for that call and no editor is built.
   */
  @Override
  public CrmObjectEditorImpl get() {
    return newInstance(
        contextProvider.get(),
        sessionRepositoryProvider.get(),
        ownersRepositoryProvider.get(),
        contactsRepositoryProvider.get(),
        companiesRepositoryProvider.get(),
        dealsRepositoryProvider.get(),
        ticketsRepositoryProvider.get(),
        objectEditorClientProvider.get(),
        crmObjectsRepositoryProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Returns a new factory on each call. No dependency is resolved until get is called.
   */
  public static CrmObjectEditorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OwnersRepository> ownersRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<DealsRepository> dealsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ObjectEditorClient> objectEditorClientProvider,
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider,
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new CrmObjectEditorImpl_Factory(
        contextProvider,
        sessionRepositoryProvider,
        ownersRepositoryProvider,
        contactsRepositoryProvider,
        companiesRepositoryProvider,
        dealsRepositoryProvider,
        ticketsRepositoryProvider,
        objectEditorClientProvider,
        crmObjectsRepositoryProvider,
        schedulersProvider);
  }

  /**
   * All ten parameters have distinct declared types. The list must still match the editor
   * constructor's parameters one for one whenever a dependency is added or removed.
   */
  public static CrmObjectEditorImpl newInstance(
      Context context,
      SessionRepository sessionRepository,
      OwnersRepository ownersRepository,
      ContactsRepository contactsRepository,
      CompaniesRepository companiesRepository,
      DealsRepository dealsRepository,
      TicketsRepository ticketsRepository,
      ObjectEditorClient objectEditorClient,
      CrmObjectsRepository crmObjectsRepository,
      CoroutineSchedulers schedulers) {
    return new CrmObjectEditorImpl(
        context,
        sessionRepository,
        ownersRepository,
        contactsRepository,
        companiesRepository,
        dealsRepository,
        ticketsRepository,
        objectEditorClient,
        crmObjectsRepository,
        schedulers);
  }
}
