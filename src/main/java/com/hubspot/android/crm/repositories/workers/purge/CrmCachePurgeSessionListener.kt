/*
 * Session hooks, one for when a portal is selected and one for teardown.
 */
package com.hubspot.android.crm.repositories.workers.purge

interface CrmCachePurgeSessionListener {
    fun onPortalSelected()
    fun onDestroy()
}
