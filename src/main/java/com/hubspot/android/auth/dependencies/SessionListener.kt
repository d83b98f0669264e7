package com.hubspot.android.auth.dependencies

/**
 * Hooks notified of session events.
 */
interface SessionListener {

    /**
     * Method invoked when a portal is selected.
     *
     * @param portalId the selected portalId.
     */
    fun onPortalSelected(portalId: Int)

    /**
     * Method invoked when the session is destroyed.
     */
    fun onDestroy()
}
