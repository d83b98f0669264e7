/*
 * Records three monitored operations as SystemTask instances: the card image upload, the feedback
 * send and the camera screen load. Each operation keeps its own nullable field. A start call
 * builds and starts a new task, replacing any task still held. A success, error or abandon call
 * ends the held task and then clears the field. An end call with no held task does nothing.
 */
package com.hubspot.bizcard.monitor

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class BizCardMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) {

    /**
     * Non-null only between trackUploadBusinessCardStart and the next end call for the upload.
     */
    private var publishUploadBusinessCard: SystemTask? = null
    private var publishSendFeedback: SystemTask? = null
    private var screenLoadCameraView: SystemTask? = null

    @Throws(SystemTaskAlreadyStartedException::class)
    fun trackUploadBusinessCardStart() {
        publishUploadBusinessCard =
            SystemTask(
                SystemTaskType.PUBLISH,
                "business-card-scanner-upload-image",
                SystemTaskModule.BIZCARD,
                monitoringLogger
            ).also {
                // start runs inside also, before the assignment. If start throws, the field keeps
                // its previous value.
                it.start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackUploadBusinessCardSuccess() {
        publishUploadBusinessCard?.complete()
        // The field is cleared only after complete returns. If complete throws, the task stays
        // held.
        publishUploadBusinessCard = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackUploadBusinessCardError(throwable: Throwable, reason: String) {
        // The caller's reason goes to the task as the failure message, next to the throwable.
        publishUploadBusinessCard?.fail(throwable, reason)
        publishUploadBusinessCard = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackUploadBusinessCardAbandon() {
        publishUploadBusinessCard?.abandon()
        publishUploadBusinessCard = null
    }

    @Throws(SystemTaskAlreadyStartedException::class)
    fun trackSendFeedbackStart() {
        // The feedback send is tracked in its own field, so it can run alongside an upload without
        // one replacing the other.
        publishSendFeedback = SystemTask(
                SystemTaskType.PUBLISH,
                "business-card-scanner-send-feedback",
                SystemTaskModule.BIZCARD,
                monitoringLogger
            ).also {
                it.start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackSendFeedbackSuccess() {
        publishSendFeedback?.complete()
        publishSendFeedback = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackSendFeedbackError(error: Throwable, message: String) {
        publishSendFeedback?.fail(error, message)
        publishSendFeedback = null
    }

    fun trackCameraViewScreenLoadStart() {
        // The camera load is recorded as a SCREEN_LOAD task, not a PUBLISH one, and these methods
        // declare no @Throws.
        screenLoadCameraView = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "business-card-scanner-camera",
            SystemTaskModule.BIZCARD,
            monitoringLogger
        ).also{ it.start() }
    }

    fun trackCameraViewScreenLoadSucess() {
        screenLoadCameraView?.complete()
        screenLoadCameraView = null
    }

    fun trackCameraViewScreenLoadError(error: Throwable, message: String) {
        // As with the other end calls, the field is cleared after the failure is recorded.
        screenLoadCameraView?.fail(error, message)
        screenLoadCameraView = null
    }


}
