/*
 * Builds a RequestErrorLogInterceptor for Dagger. Each get call takes a
 * RequestErrorMessageProcessor from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.hubspot.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestErrorLogInterceptor_Factory implements Factory<RequestErrorLogInterceptor> {
  private final Provider<RequestErrorMessageProcessor> errorMessageProcessorProvider;

  public RequestErrorLogInterceptor_Factory(
      Provider<RequestErrorMessageProcessor> errorMessageProcessorProvider) {
    this.errorMessageProcessorProvider = errorMessageProcessorProvider;
  }

  @Override
  public RequestErrorLogInterceptor get() {
    // The provider is asked again on every call, so whether the processor is shared depends on how
    // that provider is scoped.
    return newInstance(errorMessageProcessorProvider.get());
  }

  public static RequestErrorLogInterceptor_Factory create(
      Provider<RequestErrorMessageProcessor> errorMessageProcessorProvider) {
    return new RequestErrorLogInterceptor_Factory(errorMessageProcessorProvider);
  }

  public static RequestErrorLogInterceptor newInstance(
      RequestErrorMessageProcessor errorMessageProcessor) {
    return new RequestErrorLogInterceptor(errorMessageProcessor);
  }
}
