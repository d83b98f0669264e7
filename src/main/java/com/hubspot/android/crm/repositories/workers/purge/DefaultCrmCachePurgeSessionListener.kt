/*
 * Connects session events to the scheduler. Selecting a portal re-enqueues the daily purge,
 * replacing any earlier one, and onDestroy cancels it.
 */
package com.hubspot.android.crm.repositories.workers.purge

import javax.inject.Inject

internal class DefaultCrmCachePurgeSessionListener @Inject constructor(private val syncScheduler: CrmCachePurgeScheduler): CrmCachePurgeSessionListener {

    override fun onPortalSelected() {
        syncScheduler.scheduleSync()
    }

    override fun onDestroy() {
        syncScheduler.cancelScheduledSync()
    }
}
