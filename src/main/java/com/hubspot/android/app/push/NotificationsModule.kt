/*
 * Dagger module that supplies the notification API clients as Retrofit-generated implementations.
 * Installing it also brings in the status data and status dispatcher bindings through its included
 * modules.
 */
package com.hubspot.android.app.push

import com.hubspot.android.api.client.NotificationStatusClient
import com.hubspot.android.api.client.NotificationTroubleshootingClient
import com.hubspot.android.app.push.job.NotificationStatusDispatcherModule
import com.hubspot.android.app.push.persistence.NotificationStatusDataModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    includes = [
        NotificationStatusDataModule::class,
        NotificationStatusDispatcherModule::class,
    ]
)
class NotificationsModule {
    /**
     * These provider methods have no scope annotation, so Dagger calls retrofit.create for each
     * injection rather than sharing one instance.
     */
    @Provides
    fun provideNotificationTroubleshootingClient(retrofit: Retrofit): NotificationTroubleshootingClient {
        return retrofit.create(NotificationTroubleshootingClient::class.java)
    }

    @Provides
    fun provideNotificationStatusClient(retrofit: Retrofit): NotificationStatusClient {
        return retrofit.create(NotificationStatusClient::class.java)
    }
}
