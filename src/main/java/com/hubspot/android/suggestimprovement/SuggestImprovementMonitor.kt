/*
 * Reports one suggestion-sending operation to monitoring. Start creates and starts a publish
 * SystemTask, and success or error then completes or fails that task and clears it. Success or
 * error without a running task does nothing, so a repeated call is a no-op.
 */
package com.hubspot.android.suggestimprovement

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class SuggestImprovementMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) {

    private var sendSuggestion: SystemTask? = null

    fun trackSendSuggestionStart() {
        sendSuggestion = SystemTask(SystemTaskType.PUBLISH, "suggestion", SystemTaskModule.SUGGEST_IMPROVEMENT, monitoringLogger).also {
            it.start()
        }
    }

    fun trackSendSuggestionSuccess() {
        sendSuggestion?.complete()
        sendSuggestion = null
    }

    fun trackSendSuggestionError(error: Throwable) {
        sendSuggestion?.fail(error)
        sendSuggestion = null
    }
}
