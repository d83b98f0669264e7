/*
 * Times two activity feed screen loads, a bundled main view and a detail list, each as a
 * SystemTask reported through the injected MonitoringLogger. A start call creates and starts a new
 * task. The matching success, error or abandon call finishes that task and clears the field, so a
 * later finish call with no new start does nothing. Calling start again before a finish replaces
 * the earlier task without finishing it.
 */
package com.hubspot.android.sales.activity.monitor

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class ActivityStreamMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) {
    /**
     * Null whenever no bundle load is being timed.
     */
    private var screenLoadActivityBundle: SystemTask? = null
    private var screenLoadActivitiesList: SystemTask? = null

    fun trackScreenLoadActivityBundleStart() {
        screenLoadActivityBundle = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "activity-feed-main",
            SystemTaskModule.ACTIVITY_FEED,
            monitoringLogger
        ).also { it.start() }
    }

    fun trackScreenLoadActivityBundleSuccess() {
        screenLoadActivityBundle?.complete()
        screenLoadActivityBundle = null
    }

    fun trackScreenLoadActivityBundleError(
        message: String,
        error: Throwable
    ) {
        screenLoadActivityBundle?.fail(error, message)
        screenLoadActivityBundle = null
    }

    fun trackScreenLoadActivityBundleAbandon() {
        screenLoadActivityBundle?.abandon()
        screenLoadActivityBundle = null
    }

    /**
     * Kept apart from the bundle task, so both loads can be timed at the same time.
     */
    fun trackScreenLoadActivitiesStart() {
        screenLoadActivitiesList = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "activity-feed-detail",
            SystemTaskModule.ACTIVITY_FEED,
            monitoringLogger
        ).also { it.start() }
    }

    fun trackScreenLoadActivitiesSuccess() {
        screenLoadActivitiesList?.complete()
        screenLoadActivitiesList = null
    }

    fun trackScreenLoadActivitiesError(
        message: String,
        error: Throwable
    ) {
        screenLoadActivitiesList?.fail(error, message)
        screenLoadActivitiesList = null
    }

    fun trackScreenLoadActivitiesAbandon() {
        screenLoadActivitiesList?.abandon()
        screenLoadActivitiesList = null
    }
}
