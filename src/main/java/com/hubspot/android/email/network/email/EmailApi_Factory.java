/*
 * Builds EmailApi instances for Dagger by asking the held provider for an EmailClient on each get
 * call and passing it to the EmailApi constructor through newInstance.
 */
package com.hubspot.android.email.network.email;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailApi_Factory implements Factory<EmailApi> {
  private final Provider<EmailClient> emailClientProvider;

  public EmailApi_Factory(Provider<EmailClient> emailClientProvider) {
    this.emailClientProvider = emailClientProvider;
  }

  @Override
  public EmailApi get() {
    return newInstance(emailClientProvider.get());
  }

  public static EmailApi_Factory create(Provider<EmailClient> emailClientProvider) {
    return new EmailApi_Factory(emailClientProvider);
  }

  /**
   * A caller that already holds an EmailClient can use this path directly, without any provider.
   */
  public static EmailApi newInstance(EmailClient emailClient) {
    return new EmailApi(emailClient);
  }
}
