package com.hubspot.android.sales.today.integration

import androidx.fragment.app.Fragment

/**
 * A Today View fragment provider.
 *
 * These providers can be registered via the [TodayViewIntegration] interface to display information in the Today View.
 *
 * A provider will only be displayed if [isEnabled] returns true
 */
interface TodayViewFragmentProvider {

    /**
     * Returns true if the provider should be enabled and should be shown in the Today View.
     */
    fun isEnabled(): Boolean

    /**
     * Returns the fragment that should be displayed in the Today View.
     */
    fun getFragment(): Fragment
}
