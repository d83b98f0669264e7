/*
 * Assembles CoreDependencies for Dagger from five providers: auth, CRM, result handler repository,
 * tracking and initialization reporter. The constructor and create only store the providers. Each
 * get resolves all five and passes them to newInstance, which calls the CoreDependencies
 * constructor in the same argument order. RNDependencies_Factory takes a Provider of
 * CoreDependencies, so objects built here can feed it.
 */
package com.hubspot.android.reactnative.dependency;

import com.hubspot.reactnative.core.ResultHandlerRepository;
import com.hubspot.reactnative.core.integration.deps.AuthDependency;
import com.hubspot.reactnative.core.integration.deps.CrmDependency;
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency;
import com.hubspot.reactnative.core.integration.deps.TrackingDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreDependencies_Factory implements Factory<CoreDependencies> {
  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<CrmDependency> crmDependencyProvider;

  private final Provider<ResultHandlerRepository> resultHandlerRepositoryProvider;

  private final Provider<TrackingDependency> trackingDependencyProvider;

  private final Provider<InitializationReporterDependency> initializationReporterDependencyProvider;

  public CoreDependencies_Factory(Provider<AuthDependency> authDependencyProvider,
      Provider<CrmDependency> crmDependencyProvider,
      Provider<ResultHandlerRepository> resultHandlerRepositoryProvider,
      Provider<TrackingDependency> trackingDependencyProvider,
      Provider<InitializationReporterDependency> initializationReporterDependencyProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.crmDependencyProvider = crmDependencyProvider;
    this.resultHandlerRepositoryProvider = resultHandlerRepositoryProvider;
    this.trackingDependencyProvider = trackingDependencyProvider;
    this.initializationReporterDependencyProvider = initializationReporterDependencyProvider;
  }

  @Override
  public CoreDependencies get() {
    // Providers are resolved left to right in declaration order, so any side effect of resolving
    // auth happens before CRM, and so on through the initialization reporter. A new
    // CoreDependencies is built on each call.
    return newInstance(authDependencyProvider.get(), crmDependencyProvider.get(), resultHandlerRepositoryProvider.get(), trackingDependencyProvider.get(), initializationReporterDependencyProvider.get());
  }

  public static CoreDependencies_Factory create(
      Provider<AuthDependency> authDependencyProvider,
      Provider<CrmDependency> crmDependencyProvider,
      Provider<ResultHandlerRepository> resultHandlerRepositoryProvider,
      Provider<TrackingDependency> trackingDependencyProvider,
      Provider<InitializationReporterDependency> initializationReporterDependencyProvider) {
    // All five provider types differ, so passing them in the wrong order fails to compile rather
    // than wiring the wrong dependency into a slot.
    return new CoreDependencies_Factory(authDependencyProvider, crmDependencyProvider, resultHandlerRepositoryProvider, trackingDependencyProvider, initializationReporterDependencyProvider);
  }

  public static CoreDependencies newInstance(AuthDependency authDependency,
      CrmDependency crmDependency, ResultHandlerRepository resultHandlerRepository,
      TrackingDependency trackingDependency,
      InitializationReporterDependency initializationReporterDependency) {
    // The argument order here must stay in step with the CoreDependencies constructor, and get
    // relies on newInstance taking the same order.
    return new CoreDependencies(authDependency, crmDependency, resultHandlerRepository, trackingDependency, initializationReporterDependency);
  }
}
