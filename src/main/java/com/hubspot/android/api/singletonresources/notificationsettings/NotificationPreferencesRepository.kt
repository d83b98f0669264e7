/*
 * Wraps the preferences client, adding a check that a portal is selected before fetching and
 * passing the app's current language as the locale. Updates go straight to the client as a
 * preference name and state.
 */
package com.hubspot.android.api.singletonresources.notificationsettings

import com.hubspot.android.currentLanguage
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.app.push.notifications.UpdateNotificationPreferencesPayload
import com.hubspot.android.app.push.notifications.UserNotificationPreferences
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.nyt.NoCurrentPortalException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class NotificationPreferencesRepository @Inject constructor(private val client: NotificationPreferencesClient,
                                                            private val sessionRepository: SessionRepository) {
    /**
     * The portal id is only checked for null and never sent; with no portal the Single fails with
     * NoCurrentPortalException and no request is made.
     */
    fun get(): Single<UserNotificationPreferences> = sessionRepository.currentPortalId?.let {
        client.getNotificationPreferences(currentLanguage.identifier)
    } ?: Single.error(NoCurrentPortalException())

    fun updatePreferences(preference: NotificationPreference, state: PreferenceState): Completable =
        client.updateNotificationPreferences(UpdateNotificationPreferencesPayload(preference.name, state))
}
