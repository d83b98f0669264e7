/*
 * Records caller-ID analytics and screen-load timing. A screen load is measured by one SystemTask
 * that is held from a start call until a matching success or fail call, which closes the task and
 * clears it. Every other method builds one tracking event and enqueues it at once, keeping no
 * state.
 */
package com.hubspot.android.sales.callerid.util

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CallerIdMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) {

    /**
     * Non-null only between trackCallerIdScreenLoadStart and the next success or fail call.
     * Calling start again replaces a running task without ending it.
     */
    private var screenLoadCallerId: SystemTask? = null

    fun trackCallerIdScreenLoadStart() {
        screenLoadCallerId =
                SystemTask(
                        SystemTaskType.SCREEN_LOAD,
                        "caller-id",
                        SystemTaskModule.CALLER_ID,
                        monitoringLogger
                ).also { it.start() }
    }

    /**
     * Does nothing if no load is running, for example on a second success call after the first has
     * already cleared the task.
     */
    fun trackCallerIdScreenLoadSuccess(reason: String, status: SystemTaskCompleteStatus) {
        screenLoadCallerId?.complete(reason, status = status)
        // Clearing the task means each started load reports at most one outcome.
        screenLoadCallerId = null
    }

    fun trackCallerIdScreenLoadFail(error: Throwable, message: String) {
        screenLoadCallerId?.fail(error = error, message = message)
        screenLoadCallerId = null
    }

    fun trackCallerIdToggleChanged(enabled: Boolean) {
        // The boolean picks the event state: true sends ENABLED, false sends DISABLED. The chosen
        // event is then enqueued.
        when (enabled) {
            true -> TrackingEvents.CallerIdToggleChanged(TrackingEvents.CallerIdToggleChanged.StateEnum.ENABLED)
            false -> TrackingEvents.CallerIdToggleChanged(TrackingEvents.CallerIdToggleChanged.StateEnum.DISABLED)
        }.enqueue()
    }

    fun trackCallerIdIsEnable() {
        TrackingEvents.CallerIdEnabled().enqueue()
    }

    fun trackCallOutcomeToggleChanged(enabled: Boolean) {
        when (enabled) {
            true -> TrackingEvents.CallOutcomeToggleChanged(TrackingEvents.CallOutcomeToggleChanged.StateEnum.ENABLED)
            false -> TrackingEvents.CallOutcomeToggleChanged(TrackingEvents.CallOutcomeToggleChanged.StateEnum.DISABLED)
        }.enqueue()
    }

    fun trackCallOutcomeIsEnable() {
        TrackingEvents.CallOutcomeEnabled().enqueue()
    }

    fun trackCalledIdDisplayed(type: TrackingEvents.CallerIdDisplayed.TypeEnum) {
        TrackingEvents.CallerIdDisplayed(type).enqueue()
    }

    fun trackTapCallerIdContact(screen: TrackingEvents.TapCallerIdContact.ScreenEnum) {
        TrackingEvents.TapCallerIdContact(screen).enqueue()
    }

    fun trackReceivedCallerIdNotification() {
        TrackingEvents.ReceivedCallerIdNotification().enqueue()
    }

    fun trackInteractedWithCallerIdNotification(button: TrackingEvents.InteractWithCallerIdNotification.ButtonEnum) {
        TrackingEvents.InteractWithCallerIdNotification(button).enqueue()
    }

    fun trackViewedCallerIdOnboarding() {
        TrackingEvents.ViewedCallerIdOnboarding().enqueue()
    }

    fun trackTappedCallerIdOnboarding() {
        TrackingEvents.TappedCallerIdOnboarding().enqueue()
    }
}
