/*
 * Supplies LoggerInitializer to Dagger, resolving a NewRelicAttributesTransformer from its
 * provider each time get() runs and passing it to the initializer.
 */
package com.hubspot.android.app.appinitializers;

import com.hubspot.android.logger.NewRelicAttributesTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerInitializer_Factory implements Factory<LoggerInitializer> {
  private final Provider<NewRelicAttributesTransformer> attributesTransformerProvider;

  public LoggerInitializer_Factory(
      Provider<NewRelicAttributesTransformer> attributesTransformerProvider) {
    this.attributesTransformerProvider = attributesTransformerProvider;
  }

  @Override
  public LoggerInitializer get() {
    return newInstance(attributesTransformerProvider.get());
  }

  public static LoggerInitializer_Factory create(
      Provider<NewRelicAttributesTransformer> attributesTransformerProvider) {
    return new LoggerInitializer_Factory(attributesTransformerProvider);
  }

  /**
   * Path for callers that already hold a transformer; it skips the provider, so get() and this
   * method differ only in where the argument comes from.
   */
  public static LoggerInitializer newInstance(NewRelicAttributesTransformer attributesTransformer) {
    return new LoggerInitializer(attributesTransformer);
  }
}
