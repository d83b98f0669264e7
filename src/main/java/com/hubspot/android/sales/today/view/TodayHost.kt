/*
 * Singleton registry that keeps Today View providers in registration order. TodayHostFragment
 * reads it to decide which fragments to show.
 */
package com.hubspot.android.sales.today.view

import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TodayHost @Inject constructor() {

    /**
     * Duplicates are kept, and nothing ever removes a provider.
     */
    private val todayViews = arrayListOf<TodayViewFragmentProvider>()

    fun registerProvider(provider: TodayViewFragmentProvider) {
        todayViews.add(provider)
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the registry.
     */
    fun getProviders(): ArrayList<TodayViewFragmentProvider> = todayViews

    /**
     * Returns `true` if any registered [TodayViewFragmentProvider] is enabled.
     */
    fun hasEnabledProviders(): Boolean = todayViews.any { it.isEnabled() }
}
