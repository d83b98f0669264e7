/*
 * Supplies FilterItemMapper instances: get pulls an OwnersRepository from the stored provider and
 * passes it to newInstance, which calls the mapper's constructor.
 */
package com.hubspot.crm.views.selection;

import com.hubspot.android.crm.repositories.owner.OwnersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterItemMapper_Factory implements Factory<FilterItemMapper> {
  private final Provider<OwnersRepository> ownersRepositoryProvider;

  public FilterItemMapper_Factory(Provider<OwnersRepository> ownersRepositoryProvider) {
    this.ownersRepositoryProvider = ownersRepositoryProvider;
  }

  @Override
  public FilterItemMapper get() {
    // Each call builds a new mapper, and this class caches none, so any sharing depends on how the
    // factory is wrapped.
    return newInstance(ownersRepositoryProvider.get());
  }

  public static FilterItemMapper_Factory create(
      Provider<OwnersRepository> ownersRepositoryProvider) {
    return new FilterItemMapper_Factory(ownersRepositoryProvider);
  }

  public static FilterItemMapper newInstance(OwnersRepository ownersRepository) {
    return new FilterItemMapper(ownersRepository);
  }
}
