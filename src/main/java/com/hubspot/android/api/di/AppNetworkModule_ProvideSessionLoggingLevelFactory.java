/*
 * Supplies the OkHttp HttpLoggingInterceptor.Level that AppNetworkModule chooses. The module
 * method takes no arguments, so the only thing this factory needs is the module instance.
 */
package com.hubspot.android.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppNetworkModule_ProvideSessionLoggingLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  private final AppNetworkModule module;

  public AppNetworkModule_ProvideSessionLoggingLevelFactory(AppNetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Level get() {
    return provideSessionLoggingLevel(module);
  }

  public static AppNetworkModule_ProvideSessionLoggingLevelFactory create(AppNetworkModule module) {
    return new AppNetworkModule_ProvideSessionLoggingLevelFactory(module);
  }

  public static HttpLoggingInterceptor.Level provideSessionLoggingLevel(AppNetworkModule instance) {
    // The module is asked for the level again on each get(), and a null level throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionLoggingLevel());
  }
}
