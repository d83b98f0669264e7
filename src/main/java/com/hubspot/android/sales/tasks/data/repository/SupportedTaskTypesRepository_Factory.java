/*
 * Supplies SupportedTaskTypesRepository objects to Dagger. Each get() call takes an
 * Optional<Session> from the stored provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.hubspot.android.sales.tasks.data.repository;

import com.hubspot.android.auth.models.Session;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class SupportedTaskTypesRepository_Factory implements Factory<SupportedTaskTypesRepository> {
  private final Provider<Optional<Session>> sessionProvider;

  public SupportedTaskTypesRepository_Factory(Provider<Optional<Session>> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SupportedTaskTypesRepository get() {
    // The Optional is passed on as the provider returns it, so an empty Optional reaches the
    // repository unchanged and the repository decides how to handle a missing session.
    return newInstance(sessionProvider.get());
  }

  public static SupportedTaskTypesRepository_Factory create(
      Provider<Optional<Session>> sessionProvider) {
    return new SupportedTaskTypesRepository_Factory(sessionProvider);
  }

  public static SupportedTaskTypesRepository newInstance(Optional<Session> session) {
    return new SupportedTaskTypesRepository(session);
  }
}
