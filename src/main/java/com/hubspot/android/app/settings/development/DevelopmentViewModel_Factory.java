/*
 * Supplies DevelopmentViewModel objects to Dagger from three providers: the development
 * repository, a gates repository and a custom-objects client. The providers are stored at
 * construction, either directly or through create(). get() resolves all three and hands them to
 * newInstance, which calls the view model's constructor. No instance is cached, so each get()
 * yields a separate view model.
 */
package com.hubspot.android.app.settings.development;

import com.hubspot.android.auth.repositories.GatesRepository;
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentViewModel_Factory implements Factory<DevelopmentViewModel> {
  private final Provider<DevelopmentRepository> developmentRepositoryProvider;

  private final Provider<GatesRepository> gatesRepositoryProvider;

  private final Provider<CustomObjectsClient> customObjectsClientProvider;

  public DevelopmentViewModel_Factory(Provider<DevelopmentRepository> developmentRepositoryProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<CustomObjectsClient> customObjectsClientProvider) {
    this.developmentRepositoryProvider = developmentRepositoryProvider;
    this.gatesRepositoryProvider = gatesRepositoryProvider;
    this.customObjectsClientProvider = customObjectsClientProvider;
  }

  @Override
  public DevelopmentViewModel get() {
    // Resolution order follows the constructor's parameter order: repository, gates, then
    // custom-objects client.
    return newInstance(developmentRepositoryProvider.get(), gatesRepositoryProvider.get(), customObjectsClientProvider.get());
  }

  public static DevelopmentViewModel_Factory create(
      Provider<DevelopmentRepository> developmentRepositoryProvider,
      Provider<GatesRepository> gatesRepositoryProvider,
      Provider<CustomObjectsClient> customObjectsClientProvider) {
    return new DevelopmentViewModel_Factory(
        developmentRepositoryProvider,
        gatesRepositoryProvider,
        customObjectsClientProvider);
  }

  /**
   * Static, so the dependencies can be passed in directly without providers.
   */
  public static DevelopmentViewModel newInstance(DevelopmentRepository developmentRepository,
      GatesRepository gatesRepository, CustomObjectsClient customObjectsClient) {
    return new DevelopmentViewModel(developmentRepository, gatesRepository, customObjectsClient);
  }
}
