/*
 * Supplies ImpersonationViewModel objects to Dagger: get() takes a SessionManager from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.hubspot.android.app.settings.development.impersonation;

import com.hubspot.android.auth.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImpersonationViewModel_Factory implements Factory<ImpersonationViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ImpersonationViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ImpersonationViewModel get() {
    // A new view model is built on each call. The SessionManager is shared or fresh according to
    // how its provider is bound.
    return newInstance(sessionManagerProvider.get());
  }

  public static ImpersonationViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ImpersonationViewModel_Factory(sessionManagerProvider);
  }

  public static ImpersonationViewModel newInstance(SessionManager sessionManager) {
    return new ImpersonationViewModel(sessionManager);
  }
}
