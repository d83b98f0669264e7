/*
 * Supplies the NotificationStatusDatabase by passing an application Context from its Provider to a
 * module method. The returned database is checked against null before it is handed out.
 */
package com.hubspot.android.app.push.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationStatusDataModule_ProvideNotificationStatusDatabaseFactory implements Factory<NotificationStatusDatabase> {
  private final NotificationStatusDataModule module;

  private final Provider<Context> appContextProvider;

  public NotificationStatusDataModule_ProvideNotificationStatusDatabaseFactory(
      NotificationStatusDataModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationStatusDatabase get() {
    // Nothing is cached in this class, so each get() asks the module again; a single shared
    // database has to come from scoping around this factory.
    return provideNotificationStatusDatabase(module, appContextProvider.get());
  }

  public static NotificationStatusDataModule_ProvideNotificationStatusDatabaseFactory create(
      NotificationStatusDataModule module, Provider<Context> appContextProvider) {
    return new NotificationStatusDataModule_ProvideNotificationStatusDatabaseFactory(module, appContextProvider);
  }

  public static NotificationStatusDatabase provideNotificationStatusDatabase(
      NotificationStatusDataModule instance, Context appContext) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStatusDatabase(appContext));
  }
}
