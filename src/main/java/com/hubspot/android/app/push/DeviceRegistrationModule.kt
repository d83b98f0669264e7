/*
 * Supplies push-related bindings to the Singleton component. Each request for
 * FirebaseCloudMessagingInstance gets a new wrapper, because the provider has no scope. The
 * device's ANDROID_ID is exposed as a String under the DEVICE_ID qualifier. The
 * DeviceNotificationSettings interface is bound to its Android implementation.
 */
package com.hubspot.android.app.push

import android.content.Context
import android.provider.Settings
import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance
import com.hubspot.android.app.settings.notifications.AndroidDeviceNotificationSettings
import com.hubspot.android.app.settings.notifications.DeviceNotificationSettings
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class DeviceRegistrationModule {
    @Provides
    fun providesFirebaseInstance(): FirebaseCloudMessagingInstance {
        return FirebaseCloudMessagingInstance()
    }

    @Provides
    @Named(DEVICE_ID)
    fun providesDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    @Provides
    fun providesDeviceNotificationSettings(manager: AndroidDeviceNotificationSettings): DeviceNotificationSettings {
        return manager
    }

    companion object {
        const val DEVICE_ID = "DeviceId"
    }
}
