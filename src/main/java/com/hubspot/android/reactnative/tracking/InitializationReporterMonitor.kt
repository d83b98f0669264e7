/*
 * Turns React Native load callbacks into timed monitoring system tasks. willLoad starts the
 * overall interactive task and the first-paint task; onFirstPaint completes first paint and starts
 * the JS-interactive task; onAppInteractive or onAppInteractiveFailed then completes or fails the
 * tasks still open. The three nullable fields hold the tasks in flight and are nulled once each
 * ends, so a late or repeated callback finds null and does nothing.
 */
package com.hubspot.android.reactnative.tracking

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency

import javax.inject.Inject

class InitializationReporterMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : InitializationReporterDependency {

    private var interactiveSystemTask: SystemTask? = null
    private var firstPaintSystemTask: SystemTask? = null
    private var jsInteractiveSystemTask: SystemTask? = null

    override fun willLoad() {
        // A second willLoad overwrites both fields, leaving any earlier tasks unended.
        interactiveSystemTask = createAndStartSystemTask("cvrn-interactive")
        firstPaintSystemTask = createAndStartSystemTask("cvrn-react-first-paint")
    }

    override fun onFirstPaint() {
        firstPaintSystemTask?.complete()
        firstPaintSystemTask = null
        // If onFirstPaint never runs, this task stays null and the outcome callbacks end only the
        // interactive task.
        jsInteractiveSystemTask = createAndStartSystemTask("cvrn-js-interactive")
    }

    override fun onAppInteractive() {
        jsInteractiveSystemTask?.complete()
        interactiveSystemTask?.complete()
        jsInteractiveSystemTask = null
        interactiveSystemTask = null
    }

    override fun onAppInteractiveFailed(reason: String) {
        // The reason string serves both as the Throwable message and as the separate reason
        // argument.
        jsInteractiveSystemTask?.fail(Throwable(reason), reason)
        interactiveSystemTask?.fail(Throwable(reason), reason)
        jsInteractiveSystemTask = null
        interactiveSystemTask = null
    }

    /**
     * Every task is a SCREEN_LOAD in the CONVERSATIONS_RN module and is started before it is
     * returned.
     */
    private fun createAndStartSystemTask(name: String): SystemTask {
        val systemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = name,
            module = SystemTaskModule.CONVERSATIONS_RN,
            monitoringLogger = monitoringLogger
        )
        systemTask.start()
        return systemTask
    }
}
