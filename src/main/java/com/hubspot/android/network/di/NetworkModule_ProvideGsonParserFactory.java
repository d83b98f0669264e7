/*
 * Turns the GsonBuilder from its provider into a Gson through NetworkModule.provideGsonParser.
 * Gson is the type requested by RequestErrorMessageProcessor and by the three Retrofit factories,
 * so the configuration carried by the builder shapes parsing for those consumers.
 */
package com.hubspot.android.network.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NetworkModule_ProvideGsonParserFactory(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // The builder is fetched again on every call, so a new Gson is built each time unless the
    // component scopes this binding.
    return provideGsonParser(module, gsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideGsonParserFactory create(NetworkModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new NetworkModule_ProvideGsonParserFactory(module, gsonBuilderProvider);
  }

  public static Gson provideGsonParser(NetworkModule instance, GsonBuilder gsonBuilder) {
    // A null Gson from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonParser(gsonBuilder));
  }
}
