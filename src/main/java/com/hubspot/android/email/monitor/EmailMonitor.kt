/*
 * Tracks four separate monitored flows in the email module: sending an email, and loading the
 * email, template-list and render-template screens. Each flow keeps its own nullable SystemTask
 * field. A start method puts a newly started task in that field. The matching success/finished,
 * error/failed or abandon method reports on that task and then clears the field, so this class
 * ends each task at most once. Calling an end method with no task does nothing, except that the
 * failure methods still log the exception. Calling start twice drops the first task without ending
 * it.
 */
package com.hubspot.android.email.monitor

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

@ActivityScope
/**
 *  If the action happens not in sequence like screen load, you have to make sure that you are capturing all scenarios for each task.
 *  If you miss one it will be abandoned.
 *  Group time interval: if the actions are grouped in the same sub views, and they are too fast to manually track them,
 *  track them at once but grouping them automatically.
 */
class EmailMonitor @Inject constructor(
        private val monitoringLogger: MonitoringLogger
) {
    /**
     * Null when no send is in progress; set by trackSendEmailStart and cleared by all three send
     * end methods.
     */
    private var publishSendEmail: SystemTask? = null
    /**
     * The three screen-load fields follow the same pattern as publishSendEmail and differ only in
     * the task name given to SystemTask.
     */
    private var screenLoadEmail: SystemTask? = null
    private var screenLoadTemplate: SystemTask? = null
    private var screenLoadRenderTemplate: SystemTask? = null

    fun trackSendEmailStart() {
        // apply returns the receiver, so the field holds the task after start() has already been
        // called on it.
        publishSendEmail = SystemTask(SystemTaskType.PUBLISH, "sales-email", SystemTaskModule.EMAIL, monitoringLogger).apply { start() }
    }

    fun trackSendEmailSuccess() {
        publishSendEmail?.complete()
        // Clearing after completing turns a repeated success call into a no-op instead of a second
        // completion.
        publishSendEmail = null
    }

    fun trackSendEmailError(error: Throwable, message: String) {
        // The exception is logged whether or not a task is active, and before that task, if any,
        // is failed with the same error and message.
        Logger.logException(error, From.SALES, message)
        publishSendEmail?.fail(error, message)
        publishSendEmail = null
    }

    fun trackSendEmailAbandon() {
        publishSendEmail?.abandon()
        publishSendEmail = null
    }

    fun trackEmailScreenLoadStarted() {
        screenLoadEmail = SystemTask(SystemTaskType.SCREEN_LOAD, "email", SystemTaskModule.EMAIL, monitoringLogger).apply { start() }
    }

    fun trackEmailScreenLoadFinished() {
        screenLoadEmail?.complete()
        screenLoadEmail = null
    }

    fun trackEmailScreenLoadFailed(error: Throwable, message: String) {
        Logger.logException(error, From.SALES, message)
        screenLoadEmail?.fail(error, message)
        screenLoadEmail = null
    }

    fun trackEmailScreenLoadAbandon() {
        screenLoadEmail?.abandon()
        screenLoadEmail = null
    }

    fun trackTemplateScreenLoadStarted() {
        screenLoadTemplate = SystemTask(SystemTaskType.SCREEN_LOAD, "template-list", SystemTaskModule.EMAIL, monitoringLogger).apply { start() }
    }

    fun trackTemplateScreenLoadFinished() {
        screenLoadTemplate?.complete()
        screenLoadTemplate = null
    }

    fun trackTemplateScreenLoadFailed(error: Throwable, message: String) {
        Logger.logException(error, From.SALES, message)
        screenLoadTemplate?.fail(error, message)
        screenLoadTemplate = null
    }

    fun trackTemplateScreenLoadAbandon() {
        screenLoadTemplate?.abandon()
        screenLoadTemplate = null
    }

    fun trackRenderTemplateScreenLoadStarted() {
        screenLoadRenderTemplate = SystemTask(SystemTaskType.SCREEN_LOAD, "render-template", SystemTaskModule.EMAIL, monitoringLogger).apply { start() }
    }

    fun trackRenderTemplateScreenLoadFinished() {
        screenLoadRenderTemplate?.complete()
        screenLoadRenderTemplate = null
    }

    fun trackRenderTemplateScreenLoadFailed(error: Throwable, message: String) {
        Logger.logException(error, From.SALES, message)
        screenLoadRenderTemplate?.fail(error, message)
        screenLoadRenderTemplate = null
    }

    fun trackRenderTemplateScreenLoadAbandon() {
        screenLoadRenderTemplate?.abandon()
        screenLoadRenderTemplate = null
    }
}
