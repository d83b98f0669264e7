/*
 * Builds the SnippetsPermissionsFeature from the session repository by calling
 * SnippetsIntegrationModule.provideSnippetsPermissionsFeature. The constructor and create() only
 * store the module and the provider. get() resolves the repository and runs the module method. The
 * static helper fails with a NullPointerException if that method returns null.
 */
package com.hubspot.android.crm.snippets.di;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.crm.snippets.integration.SnippetsPermissionsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnippetsIntegrationModule_ProvideSnippetsPermissionsFeatureFactory implements Factory<SnippetsPermissionsFeature> {
  private final SnippetsIntegrationModule module;

  /**
   * Resolved inside get() rather than at construction, so creating the factory does not need a
   * session repository to exist yet.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SnippetsIntegrationModule_ProvideSnippetsPermissionsFeatureFactory(
      SnippetsIntegrationModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SnippetsPermissionsFeature get() {
    // A new feature object comes from the module on each get(), unless a scoped wrapper caches it.
    return provideSnippetsPermissionsFeature(module, sessionRepositoryProvider.get());
  }

  public static SnippetsIntegrationModule_ProvideSnippetsPermissionsFeatureFactory create(
      SnippetsIntegrationModule module, Provider<SessionRepository> sessionRepositoryProvider) {
    return new SnippetsIntegrationModule_ProvideSnippetsPermissionsFeatureFactory(module, sessionRepositoryProvider);
  }

  public static SnippetsPermissionsFeature provideSnippetsPermissionsFeature(
      SnippetsIntegrationModule instance, SessionRepository sessionRepository) {
    // The module's result is null-checked here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSnippetsPermissionsFeature(sessionRepository));
  }
}
