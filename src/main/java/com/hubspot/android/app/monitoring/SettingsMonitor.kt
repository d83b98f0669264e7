/*
 * Times the loads of two settings screens, the main one and notifications, and keeps at most one
 * SystemTask per screen in a nullable field. A start call creates and starts a task. A finish,
 * fail or abandon call ends that task with complete, fail or abandon and then nulls the field.
 * Because of the safe calls, an end call with no task running does nothing. A second start before
 * an end overwrites the field, so only the newest task can be ended through this class. The two
 * screens are tracked independently.
 */
package com.hubspot.android.app.monitoring

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType

import javax.inject.Inject

/**
 * Class to track Screen Load times for settings screens
 *
 * @param monitoringLogger used to log the task start, completion and failure.
 * */
class SettingsMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) {

    /**
     * When this is null, no main-settings load is being timed.
     */
    var screenLoadSettings: SystemTask? = null
    /**
     * When this is null, no notification-settings load is being timed.
     */
    var screenLoadSettingsNotifications: SystemTask? = null

    fun trackSettingsScreenLoadStarted() {
        screenLoadSettings = createAndStartPublishSystemTask("settings-main")
    }

    fun trackSettingsScreenLoadFinished() {
        screenLoadSettings?.complete()
        screenLoadSettings = null
    }

    fun trackSettingsScreenLoadFailed(throwable: Throwable, reason: String) {
        screenLoadSettings?.fail(throwable, reason)
        // The field is cleared after failing, so a later finish or abandon for the same load does
        // nothing.
        screenLoadSettings = null
    }

    fun abandonSettingsScreenLoad() {
        screenLoadSettings?.abandon()
        screenLoadSettings = null
    }

    fun trackNotificationSettingsScreenLoadStarted() {
        screenLoadSettingsNotifications = createAndStartPublishSystemTask(
            "settings-notifications-main"
        )
    }

    fun trackNotificationSettingsScreenLoadFinished() {
        screenLoadSettingsNotifications?.complete()
        screenLoadSettingsNotifications = null
    }

    fun trackNotificationSettingsScreenLoadFailed(error: Throwable, reason: String) {
        screenLoadSettingsNotifications?.fail(error, reason)
        screenLoadSettingsNotifications = null
    }

    fun abandonNotificationSettingsScreenLoad() {
        screenLoadSettingsNotifications?.abandon()
        screenLoadSettingsNotifications = null
    }

    /**
     * Builds a SCREEN_LOAD task in the SETTINGS module, named with the given event name and
     * reporting through monitoringLogger.
     */
    private fun createAndStartPublishSystemTask(
        eventName: String,
    ) = SystemTask(
        type = SystemTaskType.SCREEN_LOAD,
        name = eventName,
        module = SystemTaskModule.SETTINGS,
        monitoringLogger = monitoringLogger
    ).also {
        // The task is started before it is returned, so the caller stores a task whose timing is
        // already running.
        it.start()
    }
}
