/*
 * Builds CrmPropertiesLoaderImpl objects for Dagger and wires in a CrmObjectPropertiesRepository.
 * create() only stores the provider. Each get() pulls a repository from it and passes it to
 * newInstance(), which calls the constructor.
 */
package com.hubspot.android.crm.core.properties;

import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmPropertiesLoaderImpl_Factory implements Factory<CrmPropertiesLoaderImpl> {
  private final Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider;

  public CrmPropertiesLoaderImpl_Factory(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    this.crmObjectPropertiesRepositoryProvider = crmObjectPropertiesRepositoryProvider;
  }

  @Override
  public CrmPropertiesLoaderImpl get() {
    // Every call builds a new loader, so any caching or scoping is left to the component that
    // holds this factory.
    return newInstance(crmObjectPropertiesRepositoryProvider.get());
  }

  public static CrmPropertiesLoaderImpl_Factory create(
      Provider<CrmObjectPropertiesRepository> crmObjectPropertiesRepositoryProvider) {
    return new CrmPropertiesLoaderImpl_Factory(crmObjectPropertiesRepositoryProvider);
  }

  /**
   * Callers that already have a repository can use this to skip the provider.
   */
  public static CrmPropertiesLoaderImpl newInstance(
      CrmObjectPropertiesRepository crmObjectPropertiesRepository) {
    return new CrmPropertiesLoaderImpl(crmObjectPropertiesRepository);
  }
}
