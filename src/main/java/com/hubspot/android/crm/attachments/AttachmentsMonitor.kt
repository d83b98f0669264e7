/*
 * Tracks attachment load, resolve, upload and delete operations as monitoring tasks reported
 * through the injected MonitoringLogger. Load keeps a single task, while resolve, upload and
 * delete each keep one task per file key in their own map. Each Start call creates and starts a
 * SystemTask, first abandoning any task still held for the same key. Each Complete, Fail or
 * Abandon call ends the held task and drops it, so a second end call for that key does nothing.
 */
package com.hubspot.android.crm.attachments

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class AttachmentsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {
    /**
     * Holds the running load task, or null when none is running or the last one has ended.
     */
    private var attachmentsLoadTask: SystemTask? = null

    /**
     * Keys are file paths or file names; a key is present only between its Start call and its
     * ending call.
     */
    private val attachmentsResolveTask = mutableMapOf<String, SystemTask>()
    private val attachmentsUploadTask = mutableMapOf<String, SystemTask>()
    private val attachmentsDeleteTask = mutableMapOf<String, SystemTask>()

    // Attachments load start, end, and fail
    fun trackCrmAttachmentsLoadStart() {
        // A new load replaces any unfinished one, which is abandoned first so it still gets an
        // outcome.
        attachmentsLoadTask?.abandon()
        attachmentsLoadTask = SystemTask(
            type = SystemTaskType.DOWNLOAD,
            name = "attachments-load",
            module = SystemTaskModule.ATTACHMENTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }
    fun trackCrmAttachmentsLoadComplete() {
        attachmentsLoadTask?.complete()
        attachmentsLoadTask = null
    }
    fun trackCrmAttachmentsLoadFail(throwable: Throwable) {
        attachmentsLoadTask?.fail(throwable)
        attachmentsLoadTask = null
    }

    fun trackCrmAttachmentsLoadAbandon() {
        attachmentsLoadTask?.abandon()
        attachmentsLoadTask = null
    }

    fun trackCrmAttachmentsResolveStart(filePath: String) {
        // remove returns the previous task, if any, so a repeated start for the same path abandons
        // it before a fresh task takes its slot.
        attachmentsResolveTask.remove(filePath)?.abandon()
        attachmentsResolveTask[filePath] = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "attachments-resolve",
            module = SystemTaskModule.ATTACHMENTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }
    fun trackCrmAttachmentsResolveComplete(filePath: String) {
        attachmentsResolveTask.remove(filePath)?.complete()
    }
    fun trackCrmAttachmentsResolveFail(filePath: String, throwable: Throwable) {
        attachmentsResolveTask.remove(filePath)?.fail(throwable)
    }

    /**
     * Ends every pending resolve at once: with two paths in flight, both are abandoned and the map
     * is left empty.
     */
    fun trackCrmAttachmentsResolveAbandon() {
        attachmentsResolveTask.values.forEach { it.abandon() }
        attachmentsResolveTask.clear()
    }

    fun trackCrmAttachmentsUploadStart(fileName: String) {
        attachmentsUploadTask.remove(fileName)?.abandon()
        attachmentsUploadTask[fileName] = SystemTask(
            type = SystemTaskType.PUBLISH,
            name = "attachments-upload",
            module = SystemTaskModule.ATTACHMENTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    fun trackCrmAttachmentsUploadComplete(fileName: String) {
        attachmentsUploadTask.remove(fileName)?.complete()
    }

    fun trackCrmAttachmentsUploadFail(throwable: Throwable, fileName: String) {
        attachmentsUploadTask.remove(fileName)?.fail(throwable)
    }

    /**
     * With no name, every pending upload is abandoned; with a name, only that one is, and an
     * unknown name does nothing.
     */
    fun trackCrmAttachmentsUploadAbandon(fileName: String? = null) {
        if (fileName == null) {
            attachmentsUploadTask.values.forEach { it.abandon() }
            attachmentsUploadTask.clear()
        } else {
            attachmentsUploadTask.remove(fileName)?.abandon()
        }
    }

    fun trackCrmAttachmentsDeleteStart(fileName: String) {
        attachmentsDeleteTask.remove(fileName)?.abandon()
        attachmentsDeleteTask[fileName] = SystemTask(
            type = SystemTaskType.PUBLISH,
            name = "attachments-delete",
            module = SystemTaskModule.ATTACHMENTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackCrmAttachmentsDeleteComplete(fileName: String) {
        // remove returns null for a name with no started task, so complete is then skipped.
        attachmentsDeleteTask.remove(fileName)?.complete()
    }

    fun trackCrmAttachmentsDeleteFail(fileName: String, throwable: Throwable) {
        attachmentsDeleteTask.remove(fileName)?.fail(throwable)
    }

    fun trackCrmAttachmentsDeleteAbandon(fileName: String) {
        attachmentsDeleteTask.remove(fileName)?.abandon()
    }
}
