/*
 * Creates CrmRecordIntegrationImpl from an Android Context and a CrmGatesRepository obtained
 * through Dagger providers, constructing a new instance on every get().
 */
package com.hubspot.android.crm.records.integration;

import android.content.Context;

import com.hubspot.android.crm.repositories.CrmGatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmRecordIntegrationImpl_Factory implements Factory<CrmRecordIntegrationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CrmGatesRepository> crmGatesRepositoryProvider;

  public CrmRecordIntegrationImpl_Factory(Provider<Context> contextProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.crmGatesRepositoryProvider = crmGatesRepositoryProvider;
  }

  @Override
  public CrmRecordIntegrationImpl get() {
    // Providers are resolved in constructor-argument order, context first, so a failure in the
    // context binding surfaces before the gates repository is requested.
    return newInstance(contextProvider.get(), crmGatesRepositoryProvider.get());
  }

  public static CrmRecordIntegrationImpl_Factory create(Provider<Context> contextProvider,
      Provider<CrmGatesRepository> crmGatesRepositoryProvider) {
    return new CrmRecordIntegrationImpl_Factory(contextProvider, crmGatesRepositoryProvider);
  }

  /**
   * No null checks are done here, and the values go straight to the constructor.
   */
  public static CrmRecordIntegrationImpl newInstance(Context context,
      CrmGatesRepository crmGatesRepository) {
    return new CrmRecordIntegrationImpl(context, crmGatesRepository);
  }
}
