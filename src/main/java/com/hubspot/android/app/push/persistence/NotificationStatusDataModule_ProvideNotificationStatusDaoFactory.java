/*
 * Supplies the NotificationStatusDao to the graph by passing the database from its Provider to a
 * module method on each get(). A null result is rejected.
 */
package com.hubspot.android.app.push.persistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationStatusDataModule_ProvideNotificationStatusDaoFactory implements Factory<NotificationStatusDao> {
  private final NotificationStatusDataModule module;

  private final Provider<NotificationStatusDatabase> dbProvider;

  public NotificationStatusDataModule_ProvideNotificationStatusDaoFactory(
      NotificationStatusDataModule module, Provider<NotificationStatusDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationStatusDao get() {
    // The database provider is read on every call, so whether consumers share one database depends
    // on how that binding is scoped.
    return provideNotificationStatusDao(module, dbProvider.get());
  }

  public static NotificationStatusDataModule_ProvideNotificationStatusDaoFactory create(
      NotificationStatusDataModule module, Provider<NotificationStatusDatabase> dbProvider) {
    return new NotificationStatusDataModule_ProvideNotificationStatusDaoFactory(module, dbProvider);
  }

  public static NotificationStatusDao provideNotificationStatusDao(
      NotificationStatusDataModule instance, NotificationStatusDatabase db) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStatusDao(db));
  }
}
