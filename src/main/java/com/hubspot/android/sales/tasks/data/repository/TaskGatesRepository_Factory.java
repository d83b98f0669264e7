/*
 * Supplies TaskGatesRepository objects to Dagger. Each get() call takes a GatesRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.hubspot.android.sales.tasks.data.repository;

import com.hubspot.android.auth.repositories.GatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskGatesRepository_Factory implements Factory<TaskGatesRepository> {
  private final Provider<GatesRepository> gateRepositoryProvider;

  public TaskGatesRepository_Factory(Provider<GatesRepository> gateRepositoryProvider) {
    this.gateRepositoryProvider = gateRepositoryProvider;
  }

  @Override
  public TaskGatesRepository get() {
    // The provider is asked on every call rather than once at construction, so each repository
    // gets whatever the provider returns at that moment.
    return newInstance(gateRepositoryProvider.get());
  }

  public static TaskGatesRepository_Factory create(
      Provider<GatesRepository> gateRepositoryProvider) {
    return new TaskGatesRepository_Factory(gateRepositoryProvider);
  }

  public static TaskGatesRepository newInstance(GatesRepository gateRepository) {
    return new TaskGatesRepository(gateRepository);
  }
}
