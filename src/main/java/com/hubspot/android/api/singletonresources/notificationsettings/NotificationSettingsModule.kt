/*
 * Dagger module providing the preferences Retrofit client and one shared in-memory persister whose
 * entries count as stale after five minutes.
 */
package com.hubspot.android.api.singletonresources.notificationsettings

import com.hubspot.android.app.push.notifications.UserNotificationPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.joda.time.Duration
import retrofit2.Retrofit

@Module
class NotificationSettingsModule {
    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideNotificationPreferencesClient(retrofit: Retrofit): NotificationPreferencesClient =
        retrofit.create(NotificationPreferencesClient::class.java)

    @Provides
    @Singleton
    fun providePersister(): InMemoryPersister<UserNotificationPreferences> {
        return InMemoryPersister(Duration.standardMinutes(5))
    }
}
