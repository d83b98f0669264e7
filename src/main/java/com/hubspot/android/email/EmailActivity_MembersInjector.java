/*
 * Fills the injected fields of an EmailActivity from two providers: the Android injector for its
 * DaggerAppCompatActivity base, and an EmailMonitor. The providers are stored at construction and
 * resolved on every injectMembers call. Each injection therefore gets whatever the providers
 * return at that moment.
 */
package com.hubspot.android.email;

import com.hubspot.android.email.monitor.EmailMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EmailMonitor> emailMonitorProvider;

  public EmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailMonitor> emailMonitorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.emailMonitorProvider = emailMonitorProvider;
  }

  public static MembersInjector<EmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EmailMonitor> emailMonitorProvider) {
    return new EmailActivity_MembersInjector(androidInjectorProvider, emailMonitorProvider);
  }

  @Override
  public void injectMembers(EmailActivity instance) {
    // The base-class injector is set before the EmailActivity's own field, keeping
    // superclass-first order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectEmailMonitor(instance, emailMonitorProvider.get());
  }

  public static void injectEmailMonitor(EmailActivity instance, EmailMonitor emailMonitor) {
    // Writes the field directly, so emailMonitor must be non-private and visible within this
    // package.
    instance.emailMonitor = emailMonitor;
  }
}
