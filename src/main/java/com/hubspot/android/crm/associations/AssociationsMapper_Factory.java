/*
 * Supplies AssociationsMapper instances from six providers: coroutine schedulers, the Android
 * context, the gates repository, an AssociationsMonitor, the session repository and a
 * ShowOverflowPropertyMapper. The providers are stored at construction and resolved only in get.
 * get forwards one value from each provider to newInstance, and from there to the mapper's
 * constructor.
 */
package com.hubspot.android.crm.associations;

import android.content.Context;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.associations.mapper.ShowOverflowPropertyMapper;
import com.hubspot.android.crm.repositories.CrmGatesRepository;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationsMapper_Factory implements Factory<AssociationsMapper> {
  private final Provider<CoroutineSchedulers> coroutineSchedulersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  private final Provider<AssociationsMonitor> monitorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ShowOverflowPropertyMapper> showOverflowPropertyMapperProvider;

  public AssociationsMapper_Factory(Provider<CoroutineSchedulers> coroutineSchedulersProvider,
      Provider<Context> contextProvider, Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ShowOverflowPropertyMapper> showOverflowPropertyMapperProvider) {
    this.coroutineSchedulersProvider = coroutineSchedulersProvider;
    this.contextProvider = contextProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.showOverflowPropertyMapperProvider = showOverflowPropertyMapperProvider;
  }

  /**
   * Builds a fresh mapper on each call. Its monitor comes from monitorProvider, and the same
   * AssociationsMonitor type is also handed to the fragment and the view model; whether those are
   * one object or several depends on that provider's binding, not on this class.
   */
  @Override
  public AssociationsMapper get() {
    return newInstance(coroutineSchedulersProvider.get(), contextProvider.get(), crmGatesRepositoryProvider.get(), monitorProvider.get(), sessionRepositoryProvider.get(), showOverflowPropertyMapperProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor; nothing is resolved here.
   */
  public static AssociationsMapper_Factory create(
      Provider<CoroutineSchedulers> coroutineSchedulersProvider, Provider<Context> contextProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider,
      Provider<AssociationsMonitor> monitorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ShowOverflowPropertyMapper> showOverflowPropertyMapperProvider) {
    return new AssociationsMapper_Factory(coroutineSchedulersProvider, contextProvider, crmGatesRepositoryProvider, monitorProvider, sessionRepositoryProvider, showOverflowPropertyMapperProvider);
  }

  /**
   * The order differs from the interactor factory, with coroutine schedulers before context. It
   * follows the AssociationsMapper constructor, so the two lists must change together.
   */
  public static AssociationsMapper newInstance(CoroutineSchedulers coroutineSchedulers,
      Context context, CrmGatesRepository crmGatesRepository, AssociationsMonitor monitor,
      SessionRepository sessionRepository,
      ShowOverflowPropertyMapper showOverflowPropertyMapper) {
    return new AssociationsMapper(coroutineSchedulers, context, crmGatesRepository, monitor, sessionRepository, showOverflowPropertyMapper);
  }
}
