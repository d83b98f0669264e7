/*
 * Records tracking events and screen-load timing for the call list, call details and transcript
 * screens. Each screen has its own nullable SystemTask field. Its Started method creates and
 * starts a task there, and its Completed, Failed or Abandoned method ends that task and sets the
 * field back to null. The ending methods use safe calls, so calling one when no task is stored
 * does nothing. The other methods only enqueue tracking events for clicks and playback and never
 * touch the tasks.
 */
package com.hubspot.android.sales.ci.domain.monitoring

import com.hubspot.android.events.TrackingEvents.CallListLoaded
import com.hubspot.android.events.TrackingEvents.CallPlaybackClicked
import com.hubspot.android.events.TrackingEvents.CallPlaybackInBackground
import com.hubspot.android.events.TrackingEvents.CallPlaybackSpeedClicked
import com.hubspot.android.events.TrackingEvents.CallTranscriptsLoaded
import com.hubspot.android.events.TrackingEvents.ClickedShareCall
import com.hubspot.android.events.TrackingEvents.ViewCallClicked
import com.hubspot.android.events.TrackingEvents.ViewCallTranscriptsClicked
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.model.PlayerSpeed
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CallMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : ExceptionLogger {

    /**
     * Each field holds the load currently being timed for one screen; null means nothing is timed,
     * which turns that screen's ending methods into no-ops.
     */
    private var callDetailsSystemTask: SystemTask? = null
    private var callListSystemTask: SystemTask? = null
    private var callTranscriptSystemTask: SystemTask? = null

    fun onLoadCallListStarted() {
        // apply { start() } runs before the assignment, so the field is never given a task that
        // has not been started.
        callListSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = CALL_LIST_SCREEN_NAME,
            module = SystemTaskModule.CONVERSATION_INTELLIGENCE,
            monitoringLogger,
        ).apply { start() }
    }

    fun onLoadCallListCompleted(size: Long) {
        // The event takes a Double, so a count of 25 is sent as 25.0; it is enqueued even when no
        // task is stored.
        CallListLoaded(size.toDouble()).enqueue()
        callListSystemTask?.complete()
        // Clearing after ending means a second completion, or a late failure for the same load,
        // finds null and reports nothing again.
        callListSystemTask = null
    }

    fun onLoadCallListFailed(error: Throwable, message: String) {
        // The exception is logged before and apart from the task, so it is reported even if
        // onLoadCallListStarted was never called.
        logException(error, From.SALES, message)
        callListSystemTask?.fail(error, message)
        callListSystemTask = null
    }

    fun onLoadCallListAbandoned() {
        callListSystemTask?.abandon()
        callListSystemTask = null
    }

    fun onViewCallItemClicked() {
        ViewCallClicked(ViewCallClicked.ScreenEnum.CALL_LIST).enqueue()
    }

    fun onLoadCallStarted() {
        callDetailsSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = CALL_DETAILS_SCREEN_NAME,
            module = SystemTaskModule.CONVERSATION_INTELLIGENCE,
            monitoringLogger,
        ).apply { start() }
    }

    fun onLoadCallCompleted() {
        callDetailsSystemTask?.complete()
        callDetailsSystemTask = null
    }

    fun onLoadCallFailed(error: Throwable, message: String) {
        logException(error, From.SALES, message)
        callDetailsSystemTask?.fail(error, message)
        callDetailsSystemTask = null
    }

    fun onLoadCallAbandoned() {
        callDetailsSystemTask?.abandon()
        callDetailsSystemTask = null
    }

    fun onShareCallClicked() {
        ClickedShareCall().enqueue()
    }

    fun onTranscriptTabSelected() {
        ViewCallTranscriptsClicked().enqueue()
    }

    fun onLoadTranscriptStarted() {
        callTranscriptSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = CALL_TRANSCRIPT_SCREEN_NAME,
            module = SystemTaskModule.CONVERSATION_INTELLIGENCE,
            monitoringLogger,
        ).apply { start() }
    }

    fun onLoadTranscriptCompleted(hasItems: Boolean) {
        // The transcript event is sent whether or not a timing task exists, carrying hasItems
        // unchanged.
        CallTranscriptsLoaded(hasItems).enqueue()
        callTranscriptSystemTask?.complete()
        callTranscriptSystemTask = null
    }

    fun onLoadTranscriptFailed(error: Throwable, message: String) {
        logException(error, From.SALES, message)
        callTranscriptSystemTask?.fail(error, message)
        callTranscriptSystemTask = null
    }

    fun onLoadTranscriptAbandoned() {
        callTranscriptSystemTask?.abandon()
        callTranscriptSystemTask = null
    }

    /**
     * This goes through Logger.report instead of a tracking event, and the map sends scope as the
     * Boolean false, not as a string.
     */
    fun onNoPermissionToSeeTranscript() {
        Logger.report(
            "MobileSalesEvent",
            mapOf("event" to "LOAD_TRANSCRIPT", "scope" to false)
        )
    }

    /**
     * The four player click methods differ only in the TypeEnum they send; fromCustomUI is passed
     * through as given.
     */
    fun onPlayerPlayClicked(fromCustomUI: Boolean) {
        CallPlaybackClicked(
            fromCustomUI,
            CallPlaybackClicked.TypeEnum.PLAY
        ).enqueue()
    }

    fun onPlayerPauseClicked(fromCustomUI: Boolean) {
        CallPlaybackClicked(
            fromCustomUI,
            CallPlaybackClicked.TypeEnum.PAUSE
        ).enqueue()
    }

    fun onPlayerRewindClicked(fromCustomUI: Boolean) {
        CallPlaybackClicked(
            fromCustomUI,
            CallPlaybackClicked.TypeEnum.JUMPBACKWARDS
        ).enqueue()
    }

    fun onPlayerFastForwardClicked(fromCustomUI: Boolean) {
        CallPlaybackClicked(
            fromCustomUI,
            CallPlaybackClicked.TypeEnum.JUMPFORWARDS
        ).enqueue()
    }

    fun onPlaybackInBackground() {
        CallPlaybackInBackground().enqueue()
    }

    fun onPlayerSpeedSelected(speed: PlayerSpeed) {
        // The when is an expression with no else branch, so the compiler demands a case for every
        // PlayerSpeed value and a new speed will not build until it is mapped here.
        val te = when (speed) {
            PlayerSpeed.SPEED_0_75 -> CallPlaybackSpeedClicked.TypeEnum._075
            PlayerSpeed.SPEED_1 -> CallPlaybackSpeedClicked.TypeEnum._1
            PlayerSpeed.SPEED_1_50 -> CallPlaybackSpeedClicked.TypeEnum._15
            PlayerSpeed.SPEED_2 -> CallPlaybackSpeedClicked.TypeEnum._2
        }
        CallPlaybackSpeedClicked(te).enqueue()
    }

    /**
     * These names label the SystemTask created for each screen.
     */
    companion object {
        private const val CALL_LIST_SCREEN_NAME = "ci-calls-list"
        private const val CALL_DETAILS_SCREEN_NAME = "ci-call-details"
        private const val CALL_TRANSCRIPT_SCREEN_NAME = "ci-call-transcript"
    }
}
