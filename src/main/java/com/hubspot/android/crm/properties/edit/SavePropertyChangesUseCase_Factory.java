/*
 * Builds a SavePropertyChangesUseCase from a single CrmObjectsRepository. The repository is taken
 * from its provider at each get() call, so a new use case is made every time, while the repository
 * is shared only if its provider is scoped.
 */
package com.hubspot.android.crm.properties.edit;

import com.hubspot.android.crm.repositories.CrmObjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePropertyChangesUseCase_Factory implements Factory<SavePropertyChangesUseCase> {
  private final Provider<CrmObjectsRepository> crmObjectsRepositoryProvider;

  public SavePropertyChangesUseCase_Factory(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    this.crmObjectsRepositoryProvider = crmObjectsRepositoryProvider;
  }

  @Override
  public SavePropertyChangesUseCase get() {
    return newInstance(crmObjectsRepositoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider on every call.
   */
  public static SavePropertyChangesUseCase_Factory create(
      Provider<CrmObjectsRepository> crmObjectsRepositoryProvider) {
    return new SavePropertyChangesUseCase_Factory(crmObjectsRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the use case without any provider.
   */
  public static SavePropertyChangesUseCase newInstance(
      CrmObjectsRepository crmObjectsRepository) {
    return new SavePropertyChangesUseCase(crmObjectsRepository);
  }
}
