/*
 * Tracks each CRM object cache build as a monitoring task, with one slot per object type, and also
 * sends cache events to the general logger. A build follows a fixed order. trackCrmCacheBuildStart
 * opens and starts a task for the type. Then either trackCrmCacheBuildComplete or
 * trackCrmCacheBuildFail closes that task and clears the slot. A close call for a type with no
 * open task does nothing, because every close goes through a safe call on the slot. The slots are
 * plain vars with no synchronization.
 */
package com.hubspot.android.crm.repositories.cache

import android.util.Log
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class CrmObjectCacheMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) : ExceptionLogger {

    /**
     * Each type has one slot holding the started task of its build in progress, or null when no
     * build is open.
     */
    private var dealCacheSystemTask: SystemTask? = null
    private var companyCacheSystemTask: SystemTask? = null
    private var contactCacheSystemTask: SystemTask? = null
    private var ticketCacheSystemTask: SystemTask? = null

    /**
     * Starting again before the previous build closed abandons the old task first, so a later
     * complete or fail only reaches the newest task for that type.
     */
    fun trackCrmCacheBuildStart(crmItemType: CrmItemType) {
        when (crmItemType) {
            CrmItemType.CONTACT -> {
                contactCacheSystemTask?.abandon()
                // The task is started inside also before it is assigned, so the slot never holds a
                // task that has not been started.
                contactCacheSystemTask = SystemTask(SystemTaskType.DOWNLOAD, "download-contact-cache-v2", SystemTaskModule.CRM, monitoringLogger).also {
                    it.start()
                }
            }
            CrmItemType.COMPANY -> {
                companyCacheSystemTask?.abandon()
                companyCacheSystemTask = SystemTask(SystemTaskType.DOWNLOAD, "download-company-cache-v2", SystemTaskModule.CRM, monitoringLogger).also {
                    it.start()
                }
            }
            CrmItemType.DEAL -> {
                dealCacheSystemTask?.abandon()
                dealCacheSystemTask = SystemTask(SystemTaskType.DOWNLOAD, "download-deal-cache-v2", SystemTaskModule.CRM, monitoringLogger).also {
                    it.start()
                }
            }
            CrmItemType.TICKET -> {
                ticketCacheSystemTask?.abandon()
                ticketCacheSystemTask = SystemTask(SystemTaskType.DOWNLOAD, "download-ticket-cache-v2", SystemTaskModule.CRM, monitoringLogger).also {
                    it.start()
                }
            }
        }
    }

    /**
     * Reports totalCount with the closing task. If complete throws one of the declared exceptions,
     * the slot reset below is skipped, and the task stays in the slot until the next start
     * abandons it.
     */
    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackCrmCacheBuildComplete(crmItemType: CrmItemType, count: Int) {
        when (crmItemType) {
            CrmItemType.CONTACT -> {
                contactCacheSystemTask?.complete(extraProperties = mapOf("totalCount" to count))
                contactCacheSystemTask = null
            }
            CrmItemType.COMPANY -> {
                companyCacheSystemTask?.complete(extraProperties = mapOf("totalCount" to count))
                companyCacheSystemTask = null
            }
            CrmItemType.DEAL -> {
                dealCacheSystemTask?.complete(extraProperties = mapOf("totalCount" to count))
                dealCacheSystemTask = null
            }
            CrmItemType.TICKET -> {
                ticketCacheSystemTask?.complete(extraProperties = mapOf("totalCount" to count))
                ticketCacheSystemTask = null
            }
        }
    }

    /**
     * Attaches the throwable, the reason and the full stack trace as text from
     * Log.getStackTraceString. The slot is then cleared, so a later complete or fail for the same
     * type does nothing until a new start.
     */
    fun trackCrmCacheBuildFail(crmItemType: CrmItemType, reason: String, throwable: Throwable) {
        when (crmItemType) {
            CrmItemType.CONTACT -> {
                contactCacheSystemTask?.fail(throwable, reason, mapOf("stackTrace" to Log.getStackTraceString(throwable)))
                contactCacheSystemTask = null
            }
            CrmItemType.COMPANY -> {
                companyCacheSystemTask?.fail(throwable, reason, mapOf("stackTrace" to Log.getStackTraceString(throwable)))
                companyCacheSystemTask = null
            }
            CrmItemType.DEAL -> {
                dealCacheSystemTask?.fail(throwable, reason, mapOf("stackTrace" to Log.getStackTraceString(throwable)))
                dealCacheSystemTask = null
            }
            CrmItemType.TICKET -> {
                ticketCacheSystemTask?.fail(throwable, reason, mapOf("stackTrace" to Log.getStackTraceString(throwable)))
                ticketCacheSystemTask = null
            }
        }
    }

    /**
     * Goes to Logger rather than to a monitoring task, under the same event name as
     * reportCacheEvent, and tags the fixed event FETCH_PAGE_COUNT_ESTIMATE. No task needs to be
     * open.
     */
    fun reportRefreshPageCount(crmItemType: CrmItemType, pageCount: Int) {
        Logger.report("MobileCacheEventV2", mapOf("crmObjectTypeId" to crmItemType.crmObjectTypeId, "event" to "FETCH_PAGE_COUNT_ESTIMATE", "pageCount" to pageCount))
    }

    /**
     * The free-form event and state strings pass through unchanged, keyed by the type's
     * crmObjectTypeId.
     */
    fun reportCacheEvent(crmItemType: CrmItemType, event: String, state: String) {
        Logger.report("MobileCacheEventV2",
            mapOf("crmObjectTypeId" to crmItemType.crmObjectTypeId,
                "event" to event,
                "state" to state)
        )
    }

}
