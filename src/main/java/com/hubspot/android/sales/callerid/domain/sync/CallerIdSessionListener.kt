/*
 * Callbacks for two session events: a portal being chosen, and teardown.
 */
package com.hubspot.android.sales.callerid.domain.sync

interface CallerIdSessionListener {
    fun onPortalSelected()
    fun onDestroy()
}
