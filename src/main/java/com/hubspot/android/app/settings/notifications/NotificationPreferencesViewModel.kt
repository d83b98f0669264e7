/*
 * Holds the state for the notification settings screen: the preferences to show, their statuses,
 * and whether the device still needs push registration. getNotificationPreferences fetches from
 * the repository on the io scheduler and publishes either the top-level list or one parent's
 * children. register reports its progress through registerResult. Fetch subscriptions are
 * collected in one CompositeDisposable that is cleared in onCleared. A single preference change
 * returns a Completable for the caller to run.
 */
package com.hubspot.android.app.settings.notifications

import com.hubspot.android.api.singletonresources.notificationsettings.NotificationPreferencesRepository
import com.hubspot.android.app.push.DeviceRegistrationManager
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NotificationPreferencesViewModel @Inject constructor(
    private val notificationPreferencesRepository: NotificationPreferencesRepository,
    private val deviceRegistrationManager: DeviceRegistrationManager,
) : StateViewModel<NotificationPreferencesViewModel.DataState>(initialState) {
    private val disposable: CompositeDisposable

    init {
        // needsToRegister is read once at construction; after that only a successful register()
        // changes it.
        setState { copy(needsToRegister = deviceRegistrationManager.needToRegister()) }
        disposable = CompositeDisposable()
    }

    fun getNotificationPreferences(parent: NotificationPreference?) {
        // Loading is published before the request starts, so the screen shows progress until
        // Success or Error replaces it.
        setState { copy(preferencesResult = ViewResult.Loading) }
        disposable += notificationPreferencesRepository.get()
            .subscribeOn(Schedulers.io())
            .subscribe({ preferences ->
                val preferencesToDisplay = if (parent == null) preferences.preferences else parent.contents
                setState {
                    copy(
                        preferencesResult = ViewResult.Success,
                        preferences = preferencesToDisplay,
                        statuses = preferences.statuses)
                }
            }, { e ->
                Logger.logException(e, From.INFRASTRUCTURE, "error getting notification preferences")
                setState { copy(preferencesResult = ViewResult.Error(e)) }
            })
    }

    /**
     * Not added to the disposable, so the caller subscribes to the Completable and owns its
     * lifetime.
     */
    fun updateNotificationState(preference: NotificationPreference, state: PreferenceState): Completable =
        notificationPreferencesRepository.updatePreferences(preference, state)

    override fun onCleared() {
        // Disposing pending fetches stops their callbacks from setting state after the view model
        // is cleared.
        disposable.clear()
        super.onCleared()
    }

    fun register() {
        setState { copy(registerResult = ViewResult.Loading) }
        deviceRegistrationManager.register(
            { setState { copy(needsToRegister = false, registerResult = ViewResult.Success) } },
            { error ->
                setState {
                    copy(registerResult = ViewResult.Error(error))
                }
            })
    }

    /**
     * Tracks the progress of each request; Error carries the Throwable that caused the failure.
     */
    sealed class ViewResult {
        object Initial : ViewResult()
        object Loading : ViewResult()
        object Success : ViewResult()
        data class Error(val error: Throwable) : ViewResult()
    }

    /**
     * statuses maps preference names to states, the same key the list adapter uses when binding
     * rows.
     */
    data class DataState(
        val needsToRegister: Boolean,
        val preferences: List<NotificationPreference>?,
        val statuses: Map<String, PreferenceState>,
        val preferencesResult: ViewResult,
        val registerResult: ViewResult)
}
