/*
 * Builds the ConversationIntelligenceClient from a Retrofit instance by calling provideClient on
 * ConversationIntelligenceDataModule's Companion object. get pulls Retrofit from its provider and
 * passes it through the static provideClient, which refuses a null client.
 */
package com.hubspot.android.sales.ci.di.modules;

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConversationIntelligenceDataModule_Companion_ProvideClientFactory implements Factory<ConversationIntelligenceClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ConversationIntelligenceDataModule_Companion_ProvideClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationIntelligenceClient get() {
    // Nothing is stored here; each call asks the provider for Retrofit and builds through the
    // module again.
    return provideClient(retrofitProvider.get());
  }

  public static ConversationIntelligenceDataModule_Companion_ProvideClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConversationIntelligenceDataModule_Companion_ProvideClientFactory(retrofitProvider);
  }

  public static ConversationIntelligenceClient provideClient(Retrofit retrofit) {
    // Goes through the Companion object rather than the module class, and fails with
    // NullPointerException if the result is null.
    return Preconditions.checkNotNullFromProvides(ConversationIntelligenceDataModule.Companion.provideClient(retrofit));
  }
}
