/*
 * Reports the end of a contact import to tracking and to the user. notifySuccess sends the
 * created, updated and error counts to ContactImportMonitor, turns them into a localized summary,
 * and posts a notification under the import id whose intent opens that import's contact list.
 * notifyError and notifyImportLimitError only show a short toast, posted through a main-thread
 * worker.
 */
package com.hubspot.android.crm.contactimport.importer

import android.app.Notification
import android.content.Context
import android.content.Intent

import com.hubspot.android.crm.contactimport.ContactImportMonitor
import com.hubspot.android.crm.contactimport.LocalizedStrings
import com.hubspot.android.crm.contactimport.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.network.contact.importer.ImportStatusResponse
import com.hubspot.util.extensions.showShortToast

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ContactImportNotifier @Inject constructor(
    private val context: Context,
    private val crmNavigator: CrmNavigator,
    private val contactImportMonitor: ContactImportMonitor,
    private val importNotificationManager: ImportNotificationManager
) {
    /**
     * Toasts must be shown on the main thread; scheduling on this worker lets the error methods be
     * called from any thread and return at once.
     */
    private val worker: Scheduler.Worker = AndroidSchedulers.mainThread().createWorker()

    fun notifySuccess(resultCounters: ImportStatusResponse.ImportResultCounters, importId: Long) {
        // Tracking runs before the message check, so an all-zero result is still tracked.
        contactImportMonitor.trackImportNotifierComplete(
            created = resultCounters.createdObjects,
            updated = resultCounters.updatedObjects,
            errors = resultCounters.errors
        )
        // A blank message, from all-zero counts or any negative count, means no notification is
        // posted.
        getImportCompleteNotificationMessage(resultCounters)
            .takeIf { it.isNotBlank() }
            ?.let {
                val intent: Intent = crmNavigator.getImportedContactsListIntent(importId)
                val notification: Notification = importNotificationManager.buildNotification(context, it, intent)
                // Only the low 32 bits of the import id become the notification id.
                importNotificationManager.notify(importId.toInt(), notification)
            }
    }

    // todo can maybe be converged to use the resultCounters with a flag as to which message
    fun notifyError() {
        worker.schedule {
            context.showShortToast(R.string.crm_contactImport_error)
        }
    }

    // todo can maybe be converged to use the resultCounters with a flag as to which message
    fun notifyImportLimitError() {
        worker.schedule {
            context.showShortToast(R.string.crm_contactImport_limitError)
        }
    }

    // todo could break out into class or singleton, maybe even part of the importer
    fun getImportCompleteNotificationMessage(resultCounters: ImportStatusResponse.ImportResultCounters): String =
        when {
            // Each branch fixes one mix of zero and positive counts; e.g. created 5, updated 0,
            // errors 0 gives createdCount("5").
            resultCounters.createdObjects > 0 && resultCounters.updatedObjects == 0 && resultCounters.errors == 0 -> {
                LocalizedStrings.Crm.ContactImport.createdCount(resultCounters.createdObjects.toString())
            }
            resultCounters.createdObjects > 0 && resultCounters.updatedObjects > 0 && resultCounters.errors == 0 -> {
                LocalizedStrings.Crm.ContactImport.createdUpdatedCount(resultCounters.createdObjects.toString(), resultCounters.updatedObjects.toString())
            }
            resultCounters.createdObjects > 0 && resultCounters.updatedObjects > 0 && resultCounters.errors > 0 -> {
                // Arguments here go in the order created, errors, updated; updatedErrorCount
                // likewise takes errors before updated.
                LocalizedStrings.Crm.ContactImport.createdUpdatedErrorCount(
                    resultCounters.createdObjects.toString(),
                    resultCounters.errors.toString(),
                    resultCounters.updatedObjects.toString()
                )
            }
            resultCounters.createdObjects > 0 && resultCounters.updatedObjects == 0 && resultCounters.errors > 0 -> {
                LocalizedStrings.Crm.ContactImport.createdErrorCount(resultCounters.createdObjects.toString(), resultCounters.errors.toString())
            }
            resultCounters.createdObjects == 0 && resultCounters.updatedObjects > 0 && resultCounters.errors == 0 -> {
                LocalizedStrings.Crm.ContactImport.updatedCount(resultCounters.updatedObjects.toString())
            }
            resultCounters.createdObjects == 0 && resultCounters.updatedObjects > 0 && resultCounters.errors > 0 -> {
                LocalizedStrings.Crm.ContactImport.updatedErrorCount(resultCounters.errors.toString(), resultCounters.updatedObjects.toString())
            }
            // Errors alone show a fixed resource string with no counts, e.g. created 0, updated 0,
            // errors 3.
            resultCounters.createdObjects == 0 && resultCounters.updatedObjects == 0 && resultCounters.errors > 0 -> {
                context.getString(R.string.crm_contactImport_importFailed)
            }
            else -> {
                ""
            }
        }
}
