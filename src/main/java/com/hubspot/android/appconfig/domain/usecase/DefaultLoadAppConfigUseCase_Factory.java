/*
 * Creates DefaultLoadAppConfigUseCase objects backed by an AppConfigRepository. get pulls one
 * repository from the provider per call and passes it to newInstance, which runs the constructor.
 * Whether that repository is shared between use cases depends on the provider's binding, not on
 * this class. create wraps a provider, while newInstance accepts a ready repository.
 */
package com.hubspot.android.appconfig.domain.usecase;

import com.hubspot.android.appconfig.data.repository.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLoadAppConfigUseCase_Factory implements Factory<DefaultLoadAppConfigUseCase> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public DefaultLoadAppConfigUseCase_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public DefaultLoadAppConfigUseCase get() {
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static DefaultLoadAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new DefaultLoadAppConfigUseCase_Factory(appConfigRepositoryProvider);
  }

  public static DefaultLoadAppConfigUseCase newInstance(
      AppConfigRepository appConfigRepository) {
    return new DefaultLoadAppConfigUseCase(appConfigRepository);
  }
}
