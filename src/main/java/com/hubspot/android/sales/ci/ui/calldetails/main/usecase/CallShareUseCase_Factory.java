/*
 * Builds CallShareUseCase objects for Dagger. The factory keeps providers for the session and the
 * app host provider. Each get call asks both providers for a current value and passes the two
 * values to the constructor through newInstance.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main.usecase;

import com.hubspot.android.auth.models.Session;
import com.hubspot.android.network.integration.host.AppHostProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallShareUseCase_Factory implements Factory<CallShareUseCase> {
  private final Provider<Session> sessionProvider;

  private final Provider<AppHostProvider> appHostProvider;

  public CallShareUseCase_Factory(Provider<Session> sessionProvider,
      Provider<AppHostProvider> appHostProvider) {
    this.sessionProvider = sessionProvider;
    this.appHostProvider = appHostProvider;
  }

  @Override
  public CallShareUseCase get() {
    // Both providers are resolved again on every call. Whether the same Session is reused
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(sessionProvider.get(), appHostProvider.get());
  }

  public static CallShareUseCase_Factory create(Provider<Session> sessionProvider,
      Provider<AppHostProvider> appHostProvider) {
    return new CallShareUseCase_Factory(sessionProvider, appHostProvider);
  }

  public static CallShareUseCase newInstance(Session session, AppHostProvider appHostProvider) {
    return new CallShareUseCase(session, appHostProvider);
  }
}
