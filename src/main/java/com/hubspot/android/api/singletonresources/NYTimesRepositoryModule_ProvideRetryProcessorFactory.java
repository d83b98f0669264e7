/*
 * Supplies a RetryTransformerFactory that NYTimesRepositoryModule builds from a
 * GlobalConnectionBar, using the same module-plus-Provider pattern as the other module-backed
 * factories here.
 */
package com.hubspot.android.api.singletonresources;

import com.hubspot.android.common.nyt.RetryTransformerFactory;
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYTimesRepositoryModule_ProvideRetryProcessorFactory implements Factory<RetryTransformerFactory> {
  private final NYTimesRepositoryModule module;

  // Although named statusProcessorProvider, this yields a GlobalConnectionBar, which is passed
  // unchanged into the module's provideRetryProcessor; renaming the field has no effect on wiring
  // because only its type matters.
  private final Provider<GlobalConnectionBar> statusProcessorProvider;

  public NYTimesRepositoryModule_ProvideRetryProcessorFactory(NYTimesRepositoryModule module,
      Provider<GlobalConnectionBar> statusProcessorProvider) {
    this.module = module;
    this.statusProcessorProvider = statusProcessorProvider;
  }

  @Override
  public RetryTransformerFactory get() {
    // The GlobalConnectionBar is fetched on every get(), so the factory keeps no reference to it
    // between calls.
    return provideRetryProcessor(module, statusProcessorProvider.get());
  }

  public static NYTimesRepositoryModule_ProvideRetryProcessorFactory create(
      NYTimesRepositoryModule module, Provider<GlobalConnectionBar> statusProcessorProvider) {
    return new NYTimesRepositoryModule_ProvideRetryProcessorFactory(module, statusProcessorProvider);
  }

  public static RetryTransformerFactory provideRetryProcessor(NYTimesRepositoryModule instance,
      GlobalConnectionBar statusProcessor) {
    // Rejects a null RetryTransformerFactory from the module with a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryProcessor(statusProcessor));
  }
}
