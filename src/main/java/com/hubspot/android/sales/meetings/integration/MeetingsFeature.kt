/*
 * Exposes a today-view fragment provider and a clearCache operation for the meetings feature.
 */
package com.hubspot.android.sales.meetings.integration

import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider

interface MeetingsFeature {
    val todayViewFragmentProvider: TodayViewFragmentProvider

    fun clearCache()
}
