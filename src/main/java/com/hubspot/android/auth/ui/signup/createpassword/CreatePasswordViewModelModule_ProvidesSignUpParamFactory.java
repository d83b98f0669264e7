/*
 * Supplies a CreatePasswordParam derived from the current CreatePasswordActivity through
 * CreatePasswordViewModelModule's static provider method. Because that method is static, no module
 * instance is stored, and get() only resolves the activity and delegates.
 */
package com.hubspot.android.auth.ui.signup.createpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePasswordViewModelModule_ProvidesSignUpParamFactory implements Factory<CreatePasswordParam> {
  private final Provider<CreatePasswordActivity> activityProvider;

  public CreatePasswordViewModelModule_ProvidesSignUpParamFactory(
      Provider<CreatePasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CreatePasswordParam get() {
    return providesSignUpParam(activityProvider.get());
  }

  public static CreatePasswordViewModelModule_ProvidesSignUpParamFactory create(
      Provider<CreatePasswordActivity> activityProvider) {
    return new CreatePasswordViewModelModule_ProvidesSignUpParamFactory(activityProvider);
  }

  public static CreatePasswordParam providesSignUpParam(CreatePasswordActivity activity) {
    // Throws if the module returns null, so the view model never receives a missing parameter.
    return Preconditions.checkNotNullFromProvides(CreatePasswordViewModelModule.providesSignUpParam(activity));
  }
}
