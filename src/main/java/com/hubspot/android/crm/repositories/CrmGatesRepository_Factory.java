/*
 * Builds CrmGatesRepository objects for Dagger from a single GatesRepository provider; the
 * provider is stored at construction and resolved only when get runs, so each get yields a new
 * repository.
 */
package com.hubspot.android.crm.repositories;

import com.hubspot.android.auth.repositories.GatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmGatesRepository_Factory implements Factory<CrmGatesRepository> {
  private final Provider<GatesRepository> gateRepositoryProvider;

  public CrmGatesRepository_Factory(Provider<GatesRepository> gateRepositoryProvider) {
    this.gateRepositoryProvider = gateRepositoryProvider;
  }

  @Override
  public CrmGatesRepository get() {
    // Resolution happens here rather than in the constructor, so the gates dependency is looked up
    // on every call and is shared only if its provider is scoped.
    return newInstance(gateRepositoryProvider.get());
  }

  public static CrmGatesRepository_Factory create(Provider<GatesRepository> gateRepositoryProvider) {
    return new CrmGatesRepository_Factory(gateRepositoryProvider);
  }

  public static CrmGatesRepository newInstance(GatesRepository gateRepository) {
    return new CrmGatesRepository(gateRepository);
  }
}
