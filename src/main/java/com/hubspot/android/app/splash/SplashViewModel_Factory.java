/*
 * Builds SplashViewModel instances for Dagger from a LoadAppConfigUseCase. get resolves the use
 * case from its provider on every call and passes it to newInstance, which calls the view model
 * constructor, so each call returns a new view model.
 */
package com.hubspot.android.app.splash;

import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider;

  public SplashViewModel_Factory(Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider) {
    this.loadAppConfigUseCaseProvider = loadAppConfigUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(loadAppConfigUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider) {
    return new SplashViewModel_Factory(loadAppConfigUseCaseProvider);
  }

  public static SplashViewModel newInstance(LoadAppConfigUseCase loadAppConfigUseCase) {
    return new SplashViewModel(loadAppConfigUseCase);
  }
}
