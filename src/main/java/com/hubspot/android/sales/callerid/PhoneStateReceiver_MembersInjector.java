/*
 * Fills the callerIdInteractor and sessionRepository fields of a PhoneStateReceiver that was built
 * elsewhere. injectMembers resolves both providers and hands each value to a static setter, and
 * those setters can also be called directly with ready values. The receiver's two fields keep
 * whatever they held before until injectMembers runs, so receiver code that reads them must run
 * after injection.
 */
package com.hubspot.android.sales.callerid;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneStateReceiver_MembersInjector implements MembersInjector<PhoneStateReceiver> {
  private final Provider<CallerIdInteractor> callerIdInteractorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneStateReceiver_MembersInjector(
      Provider<CallerIdInteractor> callerIdInteractorProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.callerIdInteractorProvider = callerIdInteractorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<PhoneStateReceiver> create(
      Provider<CallerIdInteractor> callerIdInteractorProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneStateReceiver_MembersInjector(callerIdInteractorProvider, sessionRepositoryProvider);
  }

  /**
   * The interactor is set before the session repository, so a provider that throws leaves the
   * later field unset.
   */
  @Override
  public void injectMembers(PhoneStateReceiver instance) {
    injectCallerIdInteractor(instance, callerIdInteractorProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectCallerIdInteractor(PhoneStateReceiver instance,
      CallerIdInteractor callerIdInteractor) {
    instance.callerIdInteractor = callerIdInteractor;
  }

  public static void injectSessionRepository(PhoneStateReceiver instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
