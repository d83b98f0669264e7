/*
 * Builds the NotificationManagerCompat binding: get() pulls a Context from its provider and hands
 * it to the module's providesNotificationManager through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package com.hubspot.android.crm.contactimport.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactImportIntegrationModule_ProvidesNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final ContactImportIntegrationModule module;

  private final Provider<Context> contextProvider;

  public ContactImportIntegrationModule_ProvidesNotificationManagerFactory(
      ContactImportIntegrationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context is fetched on each call rather than held, so every get() asks the module for a
    // manager again unless a surrounding scope caches this factory's result.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static ContactImportIntegrationModule_ProvidesNotificationManagerFactory create(
      ContactImportIntegrationModule module, Provider<Context> contextProvider) {
    return new ContactImportIntegrationModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat providesNotificationManager(
      ContactImportIntegrationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager(context));
  }
}
