/*
 * Ties the sync job to the portal session by scheduling the daily sync when a portal is selected
 * and cancelling it when the session is destroyed.
 */
package com.hubspot.android.crm.repositories.workers.sync

import javax.inject.Inject

internal class DefaultCrmCacheSyncSessionListener @Inject constructor(private val syncScheduler: CrmCacheSyncScheduler) :
    CrmCacheSyncSessionListener {

    override fun onPortalSelected() {
        syncScheduler.scheduleSync()
    }

    override fun onDestroy() {
        syncScheduler.cancelScheduledSync()
    }
}
