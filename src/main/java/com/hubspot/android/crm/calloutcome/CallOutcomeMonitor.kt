/*
 * Times three parts of the call outcome flow (the screen load, the picker screen load and
 * publishing) and sends usage events for the flow. Each measurement keeps its own nullable
 * SystemTask. A start method creates and starts the task, and the matching complete, abandon or
 * fail method ends it and clears the field. Analytics go out as enqueued TrackingEvents, and saves
 * are also reported through Logger.
 */
package com.hubspot.android.crm.calloutcome

import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CallOutcomeMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {
    /**
     * Null when no screen load is in progress. Because of the safe call, a terminal call with no
     * prior start does nothing, and neither does a second terminal call.
     */
    private var screenLoadSystemTask: SystemTask? = null
    private var publishSystemTask: SystemTask? = null
    private var pickerScreenLoadSystemTask: SystemTask? = null

    fun trackScreenLoadStart() {
        screenLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "call-outcome",
            SystemTaskModule.CALL_OUTCOME,
            monitoringLogger
        ).apply {
            start()
        }
    }

    fun trackScreenLoadComplete() {
        screenLoadSystemTask?.complete()
        screenLoadSystemTask = null
    }

    fun trackScreenLoadAbandon() {
        screenLoadSystemTask?.abandon()
        screenLoadSystemTask = null
    }

    fun trackScreenLoadFail(throwable: Throwable) {
        screenLoadSystemTask?.fail(throwable)
        screenLoadSystemTask = null
    }

    fun trackPublishStart() {
        publishSystemTask = SystemTask(
            SystemTaskType.PUBLISH,
            "call-outcome",
            SystemTaskModule.CALL_OUTCOME,
            monitoringLogger
        ).apply {
            start()
        }
    }

    fun trackPublishComplete() {
        publishSystemTask?.complete()
        publishSystemTask = null
    }

    fun trackPublishFail(exception: Exception) {
        publishSystemTask?.fail(exception)
        publishSystemTask = null

    }

    fun trackPublishAbandon() {
        publishSystemTask?.abandon()
        publishSystemTask = null
    }

    fun trackPickerScreenLoadStart() {
        // Has its own field and name, so the picker can be timed while the main screen load is
        // still open.
        pickerScreenLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "call-outcome-picker",
            SystemTaskModule.CALL_OUTCOME,
            monitoringLogger
        ).apply {
            start()
        }
    }

    fun trackPickerScreenLoadComplete() {
        pickerScreenLoadSystemTask?.complete()
        pickerScreenLoadSystemTask = null
    }

    fun trackPickerScreenLoadAbandon() {
        pickerScreenLoadSystemTask?.abandon()
        pickerScreenLoadSystemTask = null
    }

    fun trackPickerScreenLoadFail(throwable: Throwable) {
        pickerScreenLoadSystemTask?.fail(throwable)
        pickerScreenLoadSystemTask = null
    }

    fun trackCallOutcomeStarted() {
        TrackingEvents.CallOutcomeStarted().enqueue()
    }

    /**
     * Sends only whether each part was filled in. An empty note gives false and a null taskEnabled
     * counts as false, so ("", null, null) sends three falses.
     */
    fun trackCallOutcomeCompleted(noteText: String, outcome: Disposition?, taskEnabled: Boolean?) {
        TrackingEvents.CallOutcomeCompleted(
            noteText.isNotEmpty(),
            outcome != null,
            taskEnabled == true
        ).enqueue()
    }

    fun trackTaskCreated() {
        // Always tagged as a task created from the contact screen.
        TrackingEvents.RecordInteractionCreateEngagement(
            TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.CONTACT,
            TrackingEvents.RecordInteractionCreateEngagement.TypeEnum.TASK
        ).enqueue()
    }

    /**
     * Values go out as the strings "true" or "false" under fixed keys.
     */
    fun reportCallOutcomeSaved(containsNote: Boolean, containsTask: Boolean, containsOutcome: Boolean) {
        Logger.report(
            "MobilePostCallOutcomeUserSaved",
            mapOf(
                "containsNote" to containsNote.toString(),
                "containsTask" to containsTask.toString(),
                "containsOutcome" to containsOutcome.toString()
            )
        )
    }
}
