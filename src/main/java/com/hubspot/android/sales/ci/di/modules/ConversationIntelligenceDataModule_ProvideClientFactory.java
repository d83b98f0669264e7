/*
 * Produces the ConversationIntelligenceClient by handing a Retrofit instance to the static
 * ConversationIntelligenceDataModule.provideClient. Unlike the Companion variant, it calls the
 * module's static method directly. get obtains Retrofit from its provider, and each result passes
 * a null check before it is returned.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConversationIntelligenceDataModule_ProvideClientFactory implements Factory<ConversationIntelligenceClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ConversationIntelligenceDataModule_ProvideClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationIntelligenceClient get() {
    // Retrofit is fetched from the provider on each call, so that provider's scope decides whether
    // instances are shared.
    return provideClient(retrofitProvider.get());
  }

  public static ConversationIntelligenceDataModule_ProvideClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationIntelligenceDataModule_ProvideClientFactory(retrofitProvider);
  }

  public static ConversationIntelligenceClient provideClient(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConversationIntelligenceDataModule.provideClient(retrofit));
  }
}
