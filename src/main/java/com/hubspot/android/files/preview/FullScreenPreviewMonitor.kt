/*
 * Tracks one full-screen preview load as a monitoring task. trackFullScreenLoadStart creates the
 * task and starts it. Each of complete, abandon and fail reports on the task and then clears it.
 * So only the first end call after a start is reported, and any later ones do nothing.
 */
package com.hubspot.android.files.preview

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class FullScreenPreviewMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) {

    private var fullScreenPreviewLoadTask: SystemTask? = null

    fun trackFullScreenLoadStart() {
        // Calling this again replaces an unfinished task without ending it.
        fullScreenPreviewLoadTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "full-screen-preview",
            SystemTaskModule.FILES,
            monitoringLogger,
        ).also { it.start() }
    }

    fun trackFullScreenLoadComplete() {
        fullScreenPreviewLoadTask?.complete()
        fullScreenPreviewLoadTask = null
    }

    fun trackFullScreenLoadAbandon() {
        fullScreenPreviewLoadTask?.abandon()
        fullScreenPreviewLoadTask = null
    }

    fun trackFullScreenLoadFail(error: Throwable, message: String) {
        fullScreenPreviewLoadTask?.fail(error, message)
        fullScreenPreviewLoadTask = null
    }
}
