/*
 * Callbacks the caller ID feature uses to decide on and track its onboarding shepherd.
 */
package com.hubspot.android.sales.callerid.integration

interface CallerIdOnboarding {
    fun shouldShowShepherd(): Boolean
    fun trackViewedOnboarding()
    fun trackTappedOnboarding()
    fun setHasSelectedContactFromSearch(hasSelectedContactFromSearch: Boolean)
    fun setHasInteractedWithShepherd(hasInteractedWithShepherd: Boolean)
}
