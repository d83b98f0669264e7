/*
 * Creates ConversationIntelligenceRepository objects for Dagger from four providers: the call
 * mapper, the call details mapper, the network client and the coroutine dispatcher holder. The
 * providers are stored once, through create or the constructor. Each get() then asks every
 * provider for a value and forwards those values to newInstance, which calls the repository
 * constructor. Nothing is cached here, so each get() returns a new repository.
 */
package com.hubspot.android.sales.ci.data.repository;

import com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient;
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper;
import com.hubspot.android.sales.ci.domain.mapper.CallMapper;
import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationIntelligenceRepository_Factory implements Factory<ConversationIntelligenceRepository> {
  private final Provider<CallMapper> callMapperProvider;

  private final Provider<CallDetailsMapper> callDetailsMapperProvider;

  private final Provider<ConversationIntelligenceClient> serviceProvider;

  private final Provider<CoroutineSchedulers> dispatcherProvider;

  public ConversationIntelligenceRepository_Factory(Provider<CallMapper> callMapperProvider,
      Provider<CallDetailsMapper> callDetailsMapperProvider,
      Provider<ConversationIntelligenceClient> serviceProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    this.callMapperProvider = callMapperProvider;
    this.callDetailsMapperProvider = callDetailsMapperProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConversationIntelligenceRepository get() {
    // Reads the providers in the constructor's argument order on every call. A provider that
    // throws aborts the build, and no repository is created.
    return newInstance(callMapperProvider.get(), callDetailsMapperProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static ConversationIntelligenceRepository_Factory create(
      Provider<CallMapper> callMapperProvider, Provider<CallDetailsMapper> callDetailsMapperProvider,
      Provider<ConversationIntelligenceClient> serviceProvider,
      Provider<CoroutineSchedulers> dispatcherProvider) {
    return new ConversationIntelligenceRepository_Factory(callMapperProvider, callDetailsMapperProvider, serviceProvider, dispatcherProvider);
  }

  // Lets callers that already hold the four dependencies build the repository without going
  // through providers.
  public static ConversationIntelligenceRepository newInstance(CallMapper callMapper,
      CallDetailsMapper callDetailsMapper, ConversationIntelligenceClient service,
      CoroutineSchedulers dispatcher) {
    return new ConversationIntelligenceRepository(callMapper, callDetailsMapper, service, dispatcher);
  }
}
