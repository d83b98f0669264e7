/*
 * Dagger bindings that hand out ContactsImportIntegrationImpl as ContactsImportIntegration and
 * wrap the injected Context in a NotificationManagerCompat.
 */
package com.hubspot.android.crm.contactimport.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.hubspot.android.crm.contactimport.integration.ContactsImportIntegration
import com.hubspot.android.crm.contactimport.integration.ContactsImportIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class ContactImportIntegrationModule {

    @Provides
    fun bindIntegration(impl: ContactsImportIntegrationImpl): ContactsImportIntegration = impl

    /**
     * Unscoped, so Dagger builds a new wrapper for each injection.
     */
    @Provides
    fun providesNotificationManager(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)
}
