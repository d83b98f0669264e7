/*
 * Entry point for registering Today View providers and getting the fragment that hosts them.
 */
package com.hubspot.android.sales.today.integration

import androidx.fragment.app.Fragment

interface TodayViewIntegration {

    /**
     * Register a TodayViewFragmentProvider
     */
    fun registerTodayViewProvider(provider: TodayViewFragmentProvider)

    fun getTodayViewFragment(): Fragment
}
