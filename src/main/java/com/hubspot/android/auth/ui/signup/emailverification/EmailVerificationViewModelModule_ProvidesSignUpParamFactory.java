/*
 * Supplies an EmailVerificationParam by calling the module's providesSignUpParam with the current
 * EmailVerificationActivity. get resolves the activity from its provider and delegates to the
 * static helper. That helper passes the result through Dagger's checkNotNullFromProvides before
 * returning it.
 */
package com.hubspot.android.auth.ui.signup.emailverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailVerificationViewModelModule_ProvidesSignUpParamFactory implements Factory<EmailVerificationParam> {
  /**
   * Held as an instance because providesSignUpParam is an instance method of the module, not a
   * static one.
   */
  private final EmailVerificationViewModelModule module;

  private final Provider<EmailVerificationActivity> activityProvider;

  public EmailVerificationViewModelModule_ProvidesSignUpParamFactory(
      EmailVerificationViewModelModule module,
      Provider<EmailVerificationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmailVerificationParam get() {
    return providesSignUpParam(module, activityProvider.get());
  }

  public static EmailVerificationViewModelModule_ProvidesSignUpParamFactory create(
      EmailVerificationViewModelModule module,
      Provider<EmailVerificationActivity> activityProvider) {
    return new EmailVerificationViewModelModule_ProvidesSignUpParamFactory(module, activityProvider);
  }

  public static EmailVerificationParam providesSignUpParam(EmailVerificationViewModelModule instance,
      EmailVerificationActivity emailVerificationActivity) {
    // A null returned by the module method throws a NullPointerException here, so null never
    // reaches EmailVerificationViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpParam(emailVerificationActivity));
  }
}
