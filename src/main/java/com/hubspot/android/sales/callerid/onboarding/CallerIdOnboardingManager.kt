/*
 * Stores two onboarding flags in a private preferences file and derives from them whether the
 * shepherd should be shown. The two tracking calls just forward to CallerIdMonitor. The setters
 * and shouldShowShepherd share only those two keys.
 */
package com.hubspot.android.sales.callerid.onboarding

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding
import com.hubspot.android.sales.callerid.util.CallerIdMonitor

import javax.inject.Inject

class CallerIdOnboardingManager @Inject constructor(
    context: Context,
    private val callerIdMonitor: CallerIdMonitor
) : CallerIdOnboarding {

    /**
     * The values are read again on each query rather than cached, so whatever either setter wrote
     * is seen by the next shouldShowShepherd call.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)

    override fun setHasSelectedContactFromSearch(selected: Boolean) {
        // The core-ktx edit block applies asynchronously by default: the in-memory value changes
        // at once and the disk write follows later.
        sharedPreferences.edit {
            putBoolean(HAS_SELECTED_CONTACT_FROM_SEARCH, selected)
        }
    }

    /**
     * This is true only when selected is true and interacted is false. An unset key reads as
     * false, so on a fresh install it returns false.
     */
    override fun shouldShowShepherd(): Boolean {
        return sharedPreferences.getBoolean(HAS_SELECTED_CONTACT_FROM_SEARCH, false) &&
                sharedPreferences.getBoolean(HAS_INTERACTED_WITH_SHEPHERD, false).not()
    }

    override fun setHasInteractedWithShepherd(interacted: Boolean) {
        sharedPreferences.edit {
            putBoolean(HAS_INTERACTED_WITH_SHEPHERD, interacted)
        }
    }

    override fun trackViewedOnboarding() = callerIdMonitor.trackViewedCallerIdOnboarding()

    override fun trackTappedOnboarding() = callerIdMonitor.trackTappedCallerIdOnboarding()

    companion object {
        private const val PREFERENCE = "callerid_onboarding"
        private const val HAS_SELECTED_CONTACT_FROM_SEARCH = "has_selected_contact_from_search"
        private const val HAS_INTERACTED_WITH_SHEPHERD = "has_interacted_with_shepherd"
    }

}
