/*
 * Runs a CRM object delete on the IO dispatcher and reports its lifecycle to the monitor. It calls
 * start first, then deleteObject. On success it tracks the delete and then completes it. Any
 * exception is reported as a failure and rethrown to the caller. abandon reports an abandoned
 * delete without touching the editor.
 */
package com.hubspot.android.crm.core

import com.hubspot.android.crm.core.monitor.CrmCoreMonitor
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class DeleteCrmObjectUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val crmObjectEditor: CrmObjectEditor,
    private val monitor: CrmCoreMonitor
) {

    suspend operator fun invoke(
        crmObjectTypeId: String,
        crmObjectId: Long
    ) = withContext(schedulers.io) {
        monitor.startDeletePublish()

        try {
            crmObjectEditor.deleteObject(crmObjectId, crmObjectTypeId)
        } catch (e: Exception) {
            monitor.failDeletePublish(e)
            throw e
        }
        // A failure while tracking or completing is also reported as a failed delete, even though
        // the object has already been deleted.
        try {
            // if there was no error, track the deletion
            monitor.trackDeleteObject(crmObjectTypeId)
            monitor.completeDeletePublish()
        } catch (e: Exception) {
            monitor.failDeletePublish(e)
            throw e
        }
    }

    fun abandon() {
        monitor.abandonDeletePublish()
    }
}
