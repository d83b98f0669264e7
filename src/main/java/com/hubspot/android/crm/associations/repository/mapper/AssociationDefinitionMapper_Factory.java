/*
 * Builds AssociationDefinitionMapper instances for Dagger, taking the CoroutineSchedulers
 * dependency from a provider each time a mapper is built rather than when the factory itself is
 * created.
 */
package com.hubspot.android.crm.associations.repository.mapper;

import com.hubspot.util.coroutines.CoroutineSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssociationDefinitionMapper_Factory implements Factory<AssociationDefinitionMapper> {
  private final Provider<CoroutineSchedulers> schedulersProvider;

  public AssociationDefinitionMapper_Factory(Provider<CoroutineSchedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AssociationDefinitionMapper get() {
    // The provider is resolved on every call, and newInstance always uses new, so each get()
    // returns a distinct mapper.
    return newInstance(schedulersProvider.get());
  }

  public static AssociationDefinitionMapper_Factory create(
      Provider<CoroutineSchedulers> schedulersProvider) {
    return new AssociationDefinitionMapper_Factory(schedulersProvider);
  }

  public static AssociationDefinitionMapper newInstance(CoroutineSchedulers schedulers) {
    return new AssociationDefinitionMapper(schedulers);
  }
}
