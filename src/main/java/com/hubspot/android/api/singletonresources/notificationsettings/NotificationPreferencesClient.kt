/*
 * Retrofit interface for the user's notification preferences: a GET, localized by the locale query
 * parameter, returns them, and a PUT of a payload updates them.
 */
package com.hubspot.android.api.singletonresources.notificationsettings

import com.hubspot.android.app.push.notifications.UpdateNotificationPreferencesPayload
import com.hubspot.android.app.push.notifications.UserNotificationPreferences
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationPreferencesClient {
    @GET("/mobile/v5/notification/user-preference")
    fun getNotificationPreferences(@Query("locale") locale: String): Single<UserNotificationPreferences>

    /**
     * Completes with no body; only success or error is signalled.
     */
    @PUT("/mobile/v5/notification/user-preference")
    fun updateNotificationPreferences(@Body body: UpdateNotificationPreferencesPayload): Completable
}
