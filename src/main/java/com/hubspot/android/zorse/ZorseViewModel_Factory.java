/*
 * Builds ZorseViewModel instances for injection from five providers: the session repository,
 * ZorseApi, Base64Encoder, BuildInfo and Gson. get resolves each provider and hands the results to
 * newInstance, which calls the constructor, while create wraps a set of providers in a new
 * factory. Nothing is cached, so each get produces a new view model and queries every provider
 * again.
 */
package com.hubspot.android.zorse;

import com.google.gson.Gson;
import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.network.integration.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZorseViewModel_Factory implements Factory<ZorseViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ZorseApi> zorseApiProvider;

  private final Provider<Base64Encoder> base64EncoderProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<Gson> gsonProvider;

  public ZorseViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ZorseApi> zorseApiProvider, Provider<Base64Encoder> base64EncoderProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<Gson> gsonProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.zorseApiProvider = zorseApiProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ZorseViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order, and each is
    // called once per get.
    return newInstance(sessionRepositoryProvider.get(), zorseApiProvider.get(), base64EncoderProvider.get(), buildInfoProvider.get(), gsonProvider.get());
  }

  public static ZorseViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<ZorseApi> zorseApiProvider,
      Provider<Base64Encoder> base64EncoderProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<Gson> gsonProvider) {
    return new ZorseViewModel_Factory(sessionRepositoryProvider, zorseApiProvider, base64EncoderProvider, buildInfoProvider, gsonProvider);
  }

  /**
   * Lets callers construct the view model without providers, from dependencies they have already
   * built.
   */
  public static ZorseViewModel newInstance(SessionRepository sessionRepository, ZorseApi zorseApi,
      Base64Encoder base64Encoder, BuildInfo buildInfo, Gson gson) {
    return new ZorseViewModel(sessionRepository, zorseApi, base64Encoder, buildInfo, gson);
  }
}
