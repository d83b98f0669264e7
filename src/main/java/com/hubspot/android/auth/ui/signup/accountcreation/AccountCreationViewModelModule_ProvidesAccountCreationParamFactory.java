/*
 * Supplies the AccountCreationParam binding by asking the module instance to derive it from the
 * current AccountCreationActivity. get() resolves the activity from its provider on every call,
 * then the static helper calls the module's providesAccountCreationParam. checkNotNullFromProvides
 * then throws if the module returns null, so a missing parameter fails here rather than later
 * inside the view model that receives it.
 */
package com.hubspot.android.auth.ui.signup.accountcreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCreationViewModelModule_ProvidesAccountCreationParamFactory implements Factory<AccountCreationParam> {
  private final AccountCreationViewModelModule module;

  private final Provider<AccountCreationActivity> activityProvider;

  public AccountCreationViewModelModule_ProvidesAccountCreationParamFactory(
      AccountCreationViewModelModule module, Provider<AccountCreationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountCreationParam get() {
    return providesAccountCreationParam(module, activityProvider.get());
  }

  public static AccountCreationViewModelModule_ProvidesAccountCreationParamFactory create(
      AccountCreationViewModelModule module, Provider<AccountCreationActivity> activityProvider) {
    return new AccountCreationViewModelModule_ProvidesAccountCreationParamFactory(module, activityProvider);
  }

  public static AccountCreationParam providesAccountCreationParam(
      AccountCreationViewModelModule instance, AccountCreationActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountCreationParam(activity));
  }
}
