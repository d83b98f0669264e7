/*
 * Supplies XSourceInfo from AppNetworkModule. Unlike the other factories, it passes the
 * SessionRepository Provider itself rather than a resolved SessionRepository, so this factory
 * never calls sessionRepositoryProvider.get().
 */
package com.hubspot.android.api.di;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.network.XSourceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNetworkModule_ProvidesXSourceInfoFactory implements Factory<XSourceInfo> {
  private final AppNetworkModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AppNetworkModule_ProvidesXSourceInfoFactory(AppNetworkModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public XSourceInfo get() {
    // Because the provider is passed on unresolved, this factory never obtains a SessionRepository
    // itself. When, or whether, one is obtained is left to the module's providesXSourceInfo.
    return providesXSourceInfo(module, sessionRepositoryProvider);
  }

  public static AppNetworkModule_ProvidesXSourceInfoFactory create(AppNetworkModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AppNetworkModule_ProvidesXSourceInfoFactory(module, sessionRepositoryProvider);
  }

  public static XSourceInfo providesXSourceInfo(AppNetworkModule instance,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesXSourceInfo(sessionRepositoryProvider));
  }
}
