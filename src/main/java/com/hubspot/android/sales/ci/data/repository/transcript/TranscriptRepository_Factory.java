/*
 * Creates TranscriptRepository objects for Dagger from providers of a transcript mapper, the
 * network client and the coroutine dispatcher holder. get() pulls one value from each provider per
 * call and hands them to newInstance, which runs the repository constructor, so every get() yields
 * a new repository.
 */
package com.hubspot.android.sales.ci.data.repository.transcript;

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient;
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranscriptRepository_Factory implements Factory<TranscriptRepository> {
  private final Provider<TranscriptMapper> mapperProvider;

  private final Provider<ConversationIntelligenceClient> clientProvider;

  private final Provider<CoroutineSchedulers> dispatcherProvider;

  public TranscriptRepository_Factory(Provider<TranscriptMapper> mapperProvider,
      Provider<ConversationIntelligenceClient> clientProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TranscriptRepository get() {
    // The argument order must match the TranscriptRepository constructor: mapper, client,
    // dispatcher.
    return newInstance(mapperProvider.get(), clientProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to the public constructor.
  public static TranscriptRepository_Factory create(Provider<TranscriptMapper> mapperProvider,
      Provider<ConversationIntelligenceClient> clientProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    return new TranscriptRepository_Factory(mapperProvider, clientProvider, dispatcherProvider);
  }

  // Skips the providers for callers that already hold the three dependencies.
  public static TranscriptRepository newInstance(TranscriptMapper mapper,
      ConversationIntelligenceClient client, CoroutineSchedulers dispatcher) {
    return new TranscriptRepository(mapper, client, dispatcher);
  }
}
