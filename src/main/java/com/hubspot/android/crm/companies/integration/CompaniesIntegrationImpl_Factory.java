/*
 * Creates CompaniesIntegrationImpl from an Android Context. get() asks contextProvider for a
 * Context each time and builds a fresh instance through newInstance; create() only wraps the
 * provider.
 */
package com.hubspot.android.crm.companies.integration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesIntegrationImpl_Factory implements Factory<CompaniesIntegrationImpl> {
  private final Provider<Context> contextProvider;

  public CompaniesIntegrationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompaniesIntegrationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CompaniesIntegrationImpl_Factory create(Provider<Context> contextProvider) {
    return new CompaniesIntegrationImpl_Factory(contextProvider);
  }

  /**
   * Builds the instance from a Context the caller already holds, with no provider involved.
   */
  public static CompaniesIntegrationImpl newInstance(Context context) {
    return new CompaniesIntegrationImpl(context);
  }
}
