/*
 * Supplies the QuotesIntegration binding by having QuotesIntegrationModule turn a
 * QuotesIntegrationImpl into the interface type. Each get() pulls an impl from implProvider and
 * passes it, with the module instance, to the static provideQuotesIntegration.
 */
package com.hubspot.android.crm.quotes.di;

import com.hubspot.android.crm.quotes.integration.QuotesIntegration;
import com.hubspot.android.crm.quotes.integration.QuotesIntegrationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuotesIntegrationModule_ProvideQuotesIntegrationFactory implements Factory<QuotesIntegration> {
  private final QuotesIntegrationModule module;

  private final Provider<QuotesIntegrationImpl> implProvider;

  public QuotesIntegrationModule_ProvideQuotesIntegrationFactory(QuotesIntegrationModule module,
      Provider<QuotesIntegrationImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public QuotesIntegration get() {
    // The module method runs again on every call; this factory keeps no result of its own.
    return provideQuotesIntegration(module, implProvider.get());
  }

  public static QuotesIntegrationModule_ProvideQuotesIntegrationFactory create(
      QuotesIntegrationModule module, Provider<QuotesIntegrationImpl> implProvider) {
    return new QuotesIntegrationModule_ProvideQuotesIntegrationFactory(module, implProvider);
  }

  public static QuotesIntegration provideQuotesIntegration(QuotesIntegrationModule instance,
      QuotesIntegrationImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null, so get() cannot hand back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesIntegration(impl));
  }
}
