/*
 * Session hooks that start the sync when a portal is picked and stop it on teardown.
 */
package com.hubspot.android.crm.repositories.workers.sync

interface CrmCacheSyncSessionListener {
    fun onPortalSelected()
    fun onDestroy()
}
