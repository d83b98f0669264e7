/*
 * Supplies the EmailContact for an EmailActivity injection. get takes the host activity from its
 * provider and passes it to EmailParamsModule.provideContact.
 */
package com.hubspot.android.email.di;

import com.hubspot.android.email.EmailActivity;
import com.hubspot.android.email.integration.model.EmailContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailParamsModule_ProvideContactFactory implements Factory<EmailContact> {
  private final EmailParamsModule module;

  private final Provider<EmailActivity> emailActivityProvider;

  public EmailParamsModule_ProvideContactFactory(EmailParamsModule module,
      Provider<EmailActivity> emailActivityProvider) {
    this.module = module;
    this.emailActivityProvider = emailActivityProvider;
  }

  @Override
  public EmailContact get() {
    // The host activity is resolved at get time, not at construction, so the factory can be built
    // before the activity exists.
    return provideContact(module, emailActivityProvider.get());
  }

  public static EmailParamsModule_ProvideContactFactory create(EmailParamsModule module,
      Provider<EmailActivity> emailActivityProvider) {
    return new EmailParamsModule_ProvideContactFactory(module, emailActivityProvider);
  }

  public static EmailContact provideContact(EmailParamsModule instance, EmailActivity host) {
    // Unlike the network factories, the result goes back with no null check. A null contact from
    // the module reaches the injection site as is.
    return instance.provideContact(host);
  }
}
