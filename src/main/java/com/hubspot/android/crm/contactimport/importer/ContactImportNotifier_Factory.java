/*
 * Constructs ContactImportNotifier from a Context, a CrmNavigator, a ContactImportMonitor and an
 * ImportNotificationManager. get() resolves each provider at call time and forwards the values to
 * newInstance, which callers can also use directly when the values are already at hand. The
 * factory holds only providers, never a built notifier, so sharing one notifier across callers has
 * to come from scoping applied where this factory is wired in.
 */
package com.hubspot.android.crm.contactimport.importer;

import android.content.Context;

import com.hubspot.android.crm.contactimport.ContactImportMonitor;
import com.hubspot.android.crm.integration.CrmNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactImportNotifier_Factory implements Factory<ContactImportNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<CrmNavigator> crmNavigatorProvider;

  private final Provider<ContactImportMonitor> contactImportMonitorProvider;

  private final Provider<ImportNotificationManager> importNotificationManagerProvider;

  public ContactImportNotifier_Factory(Provider<Context> contextProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ContactImportMonitor> contactImportMonitorProvider,
      Provider<ImportNotificationManager> importNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.crmNavigatorProvider = crmNavigatorProvider;
    this.contactImportMonitorProvider = contactImportMonitorProvider;
    this.importNotificationManagerProvider = importNotificationManagerProvider;
  }

  @Override
  public ContactImportNotifier get() {
    // Providers are resolved left to right in constructor-parameter order, and each get() produces
    // a new notifier; if one provider throws, the later ones are not called.
    return newInstance(contextProvider.get(), crmNavigatorProvider.get(), contactImportMonitorProvider.get(), importNotificationManagerProvider.get());
  }

  public static ContactImportNotifier_Factory create(Provider<Context> contextProvider,
      Provider<CrmNavigator> crmNavigatorProvider,
      Provider<ContactImportMonitor> contactImportMonitorProvider,
      Provider<ImportNotificationManager> importNotificationManagerProvider) {
    return new ContactImportNotifier_Factory(contextProvider, crmNavigatorProvider, contactImportMonitorProvider, importNotificationManagerProvider);
  }

  public static ContactImportNotifier newInstance(Context context, CrmNavigator crmNavigator,
      ContactImportMonitor contactImportMonitor,
      ImportNotificationManager importNotificationManager) {
    return new ContactImportNotifier(context, crmNavigator, contactImportMonitor, importNotificationManager);
  }
}
