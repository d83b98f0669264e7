/*
 * Builds EngagementItemMapper objects from six providers: an Android Context, coroutine
 * schedulers, the contacts and call outcome repositories, an EngagementsInteractor and an
 * EngagementsMonitor. The constructor only stores the providers. get resolves all six on each call
 * and passes them to newInstance in the same order as the mapper constructor's parameters. The
 * same package also has factories that build EngagementsInteractor and EngagementsMonitor.
 */
package com.hubspot.android.crm.engagements;

import android.content.Context;

import com.hubspot.android.crm.repositories.contact.ContactsRepository;
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementItemMapper_Factory implements Factory<EngagementItemMapper> {
  /**
   * The Context comes from a provider like every other dependency, so this factory never decides
   * which Context the mapper receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineSchedulers> schedulersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<CallOutcomeRepository> callOutcomeRepositoryProvider;

  private final Provider<EngagementsInteractor> engagementsInteractorProvider;

  private final Provider<EngagementsMonitor> monitorProvider;

  public EngagementItemMapper_Factory(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.callOutcomeRepositoryProvider = callOutcomeRepositoryProvider;
    this.engagementsInteractorProvider = engagementsInteractorProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public EngagementItemMapper get() {
    // Each call yields a new mapper. The six lookups run in the order context, schedulers,
    // contacts, call outcomes, interactor, monitor, and an exception from any one of them means no
    // mapper is built.
    return newInstance(contextProvider.get(), schedulersProvider.get(), contactsRepositoryProvider.get(), callOutcomeRepositoryProvider.get(), engagementsInteractorProvider.get(), monitorProvider.get());
  }

  public static EngagementItemMapper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineSchedulers> schedulersProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<CallOutcomeRepository> callOutcomeRepositoryProvider,
      Provider<EngagementsInteractor> engagementsInteractorProvider,
      Provider<EngagementsMonitor> monitorProvider) {
    return new EngagementItemMapper_Factory(contextProvider, schedulersProvider, contactsRepositoryProvider, callOutcomeRepositoryProvider, engagementsInteractorProvider, monitorProvider);
  }

  /**
   * Parameter names here, such as interactor and monitor, differ from the provider field names;
   * each value reaches the constructor by its position.
   */
  public static EngagementItemMapper newInstance(Context context,
      CoroutineSchedulers schedulers, ContactsRepository contactsRepository,
      CallOutcomeRepository callOutcomeRepository, EngagementsInteractor interactor,
      EngagementsMonitor monitor) {
    return new EngagementItemMapper(context, schedulers, contactsRepository, callOutcomeRepository, interactor, monitor);
  }
}
