/*
 * Creates DealsFilterViewModel from a deals repository, a deals monitor and a deals interactor.
 * The three values come from separate providers. get() pulls one value from each provider on every
 * call and passes them to newInstance. newInstance calls the constructor with the arguments in the
 * order repository, monitor, interactor, so that order must match the constructor's parameters.
 */
package com.hubspot.android.crm.deals.filter;

import com.hubspot.android.crm.deals.DealsInteractor;
import com.hubspot.android.crm.deals.DealsMonitor;
import com.hubspot.android.crm.repositories.deals.DealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsFilterViewModel_Factory implements Factory<DealsFilterViewModel> {
  private final Provider<DealsRepository> dealsRepositoryProvider;

  private final Provider<DealsMonitor> monitorProvider;

  private final Provider<DealsInteractor> interactorProvider;

  public DealsFilterViewModel_Factory(Provider<DealsRepository> dealsRepositoryProvider,
      Provider<DealsMonitor> monitorProvider, Provider<DealsInteractor> interactorProvider) {
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.monitorProvider = monitorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DealsFilterViewModel get() {
    // Providers are read left to right in constructor order. Each call yields a new view model
    // unless the providers themselves return shared objects.
    return newInstance(dealsRepositoryProvider.get(), monitorProvider.get(), interactorProvider.get());
  }

  /**
   * Static creator taking the same three providers in the same order as the constructor.
   */
  public static DealsFilterViewModel_Factory create(
      Provider<DealsRepository> dealsRepositoryProvider, Provider<DealsMonitor> monitorProvider,
      Provider<DealsInteractor> interactorProvider) {
    return new DealsFilterViewModel_Factory(dealsRepositoryProvider, monitorProvider, interactorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies.
   */
  public static DealsFilterViewModel newInstance(DealsRepository dealsRepository,
      DealsMonitor monitor, DealsInteractor interactor) {
    return new DealsFilterViewModel(dealsRepository, monitor, interactor);
  }
}
