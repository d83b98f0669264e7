/*
 * Wraps a NotificationManagerCompat in an ImportNotificationManager: get() resolves the compat
 * manager from its provider and passes it to newInstance, which returns a new
 * ImportNotificationManager on every call.
 */
package com.hubspot.android.crm.contactimport.importer;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportNotificationManager_Factory implements Factory<ImportNotificationManager> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public ImportNotificationManager_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public ImportNotificationManager get() {
    // The compat manager is fetched per call, so whether several import managers share one depends
    // on how its provider is scoped.
    return newInstance(notificationManagerCompatProvider.get());
  }

  public static ImportNotificationManager_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new ImportNotificationManager_Factory(notificationManagerCompatProvider);
  }

  public static ImportNotificationManager newInstance(
      NotificationManagerCompat notificationManagerCompat) {
    return new ImportNotificationManager(notificationManagerCompat);
  }
}
