/*
 * Supplies the ManualEmail for an EmailActivity injection by handing the host activity, taken from
 * its provider, to EmailParamsModule.provideManualEmail.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.EmailActivity;
import com.hubspot.android.email.integration.model.ManualEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailParamsModule_ProvideManualEmailFactory implements Factory<ManualEmail> {
  private final EmailParamsModule module;

  private final Provider<EmailActivity> emailActivityProvider;

  public EmailParamsModule_ProvideManualEmailFactory(EmailParamsModule module,
      Provider<EmailActivity> emailActivityProvider) {
    this.module = module;
    this.emailActivityProvider = emailActivityProvider;
  }

  @Override
  public ManualEmail get() {
    // The activity is fetched only when get runs, so it is the one tied to the enclosing
    // subcomponent.
    return provideManualEmail(module, emailActivityProvider.get());
  }

  public static EmailParamsModule_ProvideManualEmailFactory create(EmailParamsModule module,
      Provider<EmailActivity> emailActivityProvider) {
    return new EmailParamsModule_ProvideManualEmailFactory(module, emailActivityProvider);
  }

  public static ManualEmail provideManualEmail(EmailParamsModule instance, EmailActivity host) {
    // The module's return value is passed through with no null check, so a null ManualEmail is
    // handed on unchanged.
    return instance.provideManualEmail(host);
  }
}
