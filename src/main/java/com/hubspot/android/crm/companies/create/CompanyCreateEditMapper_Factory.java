/*
 * Builds CompanyCreateEditMapper from an Android Context. get() reads the context from its
 * provider at call time, and newInstance passes it to the mapper's constructor.
 */
package com.hubspot.android.crm.companies.create;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCreateEditMapper_Factory implements Factory<CompanyCreateEditMapper> {
  private final Provider<Context> contextProvider;

  public CompanyCreateEditMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanyCreateEditMapper get() {
    // The Context is fetched on every call, so each mapper gets whatever context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static CompanyCreateEditMapper_Factory create(Provider<Context> contextProvider) {
    return new CompanyCreateEditMapper_Factory(contextProvider);
  }

  public static CompanyCreateEditMapper newInstance(Context context) {
    return new CompanyCreateEditMapper(context);
  }
}
