/*
 * Fills the LoadAppConfigUseCase field of an UpdateReceiver that was created elsewhere, rather
 * than constructing the receiver itself. injectMembers draws one use case from the provider per
 * call and delegates to the static injectLoadAppConfigUseCase, which can also be called directly
 * with a ready object.
 */
package com.hubspot.android.appconfig;

import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateReceiver_MembersInjector implements MembersInjector<UpdateReceiver> {
  private final Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider;

  public UpdateReceiver_MembersInjector(
      Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider) {
    this.loadAppConfigUseCaseProvider = loadAppConfigUseCaseProvider;
  }

  public static MembersInjector<UpdateReceiver> create(
      Provider<LoadAppConfigUseCase> loadAppConfigUseCaseProvider) {
    return new UpdateReceiver_MembersInjector(loadAppConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(UpdateReceiver instance) {
    injectLoadAppConfigUseCase(instance, loadAppConfigUseCaseProvider.get());
  }

  public static void injectLoadAppConfigUseCase(UpdateReceiver instance,
      LoadAppConfigUseCase loadAppConfigUseCase) {
    // This is a plain field assignment from another class, so the receiver's field cannot be
    // private.
    instance.loadAppConfigUseCase = loadAppConfigUseCase;
  }
}
