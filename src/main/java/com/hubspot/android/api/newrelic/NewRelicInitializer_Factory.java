/*
 * Creates NewRelicInitializer objects by constructor injection from four dependencies: the
 * NewRelic agent, a SessionRepository, a PackageManager and the Environment. create() stores the
 * four providers. get() resolves each one and passes the values, in constructor order, to
 * newInstance, which builds a new initializer on every call.
 */
package com.hubspot.android.api.newrelic;

import android.content.pm.PackageManager;

import com.hubspot.android.auth.repositories.SessionRepository;
import com.hubspot.android.network.integration.environment.Environment;
import com.newrelic.agent.android.NewRelic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicInitializer_Factory implements Factory<NewRelicInitializer> {
  /**
   * All four fields are providers, so none of the dependencies is looked up until get() runs.
   */
  private final Provider<NewRelic> newRelicProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Environment> environmentProvider;

  public NewRelicInitializer_Factory(Provider<NewRelic> newRelicProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Environment> environmentProvider) {
    this.newRelicProvider = newRelicProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NewRelicInitializer get() {
    // Providers are resolved left to right, in the same order as the constructor parameters; each
    // call yields a new initializer with freshly resolved dependencies.
    return newInstance(newRelicProvider.get(), sessionRepositoryProvider.get(), packageManagerProvider.get(), environmentProvider.get());
  }

  public static NewRelicInitializer_Factory create(Provider<NewRelic> newRelicProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Environment> environmentProvider) {
    return new NewRelicInitializer_Factory(newRelicProvider, sessionRepositoryProvider, packageManagerProvider, environmentProvider);
  }

  /**
   * Usable without Dagger to build an initializer from values the caller already holds; the
   * argument order must match the constructor.
   */
  public static NewRelicInitializer newInstance(NewRelic newRelic,
      SessionRepository sessionRepository, PackageManager packageManager,
      Environment environment) {
    return new NewRelicInitializer(newRelic, sessionRepository, packageManager, environment);
  }
}
