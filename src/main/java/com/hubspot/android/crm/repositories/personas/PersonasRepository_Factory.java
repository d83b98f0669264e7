/*
 * Builds PersonasRepository objects for Dagger from a PersonasClient provider and a
 * NYTimesRepositoryFactory provider. create wraps the providers once, get resolves both on each
 * call, and newInstance passes them to the constructor.
 */
package com.hubspot.android.crm.repositories.personas;

import com.hubspot.android.common.nyt.NYTimesRepositoryFactory;
import com.hubspot.android.crm.network.personas.PersonasClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonasRepository_Factory implements Factory<PersonasRepository> {
  private final Provider<PersonasClient> apiClientProvider;

  private final Provider<NYTimesRepositoryFactory> factoryProvider;

  public PersonasRepository_Factory(Provider<PersonasClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * A new repository comes back on every call. The two provider lookups happen in argument order.
   */
  @Override
  public PersonasRepository get() {
    return newInstance(apiClientProvider.get(), factoryProvider.get());
  }

  public static PersonasRepository_Factory create(Provider<PersonasClient> apiClientProvider,
      Provider<NYTimesRepositoryFactory> factoryProvider) {
    return new PersonasRepository_Factory(apiClientProvider, factoryProvider);
  }

  public static PersonasRepository newInstance(PersonasClient apiClient,
      NYTimesRepositoryFactory factory) {
    return new PersonasRepository(apiClient, factory);
  }
}
