/*
 * Enqueues one analytics tracking event for each Today view interaction: load, pull to refresh and
 * scroll. Each call builds a new event, and nothing here throttles repeated calls.
 */
package com.hubspot.android.sales.today

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class TodayViewTracker @Inject constructor()  {

    fun onTodayViewLoaded() {
        TrackingEvents.TodayViewLoaded().enqueue()
    }

    fun onPullToRefresh() {
        TrackingEvents.PullToRefreshTodayView().enqueue()
    }

    fun onScroll() {
        TrackingEvents.ScrollTodayView().enqueue()
    }

}
