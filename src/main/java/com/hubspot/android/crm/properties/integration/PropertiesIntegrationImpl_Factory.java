/*
 * Builds PropertiesIntegrationImpl objects for Dagger by taking a Context and a CrmGatesRepository
 * from two providers and passing them to the constructor. The providers are stored once, when the
 * factory is built. Each get() call asks both providers again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.hubspot.android.crm.properties.integration;

import android.content.Context;

import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesIntegrationImpl_Factory implements Factory<PropertiesIntegrationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  public PropertiesIntegrationImpl_Factory(Provider<Context> contextProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  @Override
  public PropertiesIntegrationImpl get() {
    // The providers are queried in constructor-argument order, context first, and each call builds
    // a new instance.
    return newInstance(contextProvider.get(), crmGatesRepositoryProvider.get());
  }

  public static PropertiesIntegrationImpl_Factory create(Provider<Context> contextProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new PropertiesIntegrationImpl_Factory(contextProvider, crmGatesRepositoryProvider);
  }

  public static PropertiesIntegrationImpl newInstance(Context context,
      CrmGatesRepository crmGatesRepository) {
    return new PropertiesIntegrationImpl(context, crmGatesRepository);
  }
}
