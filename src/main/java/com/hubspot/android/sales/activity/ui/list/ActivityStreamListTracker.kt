/*
 * Translates activity-feed view states and user clicks into ActivityStreamTracker calls, always
 * tagged with the activity feed screen. sendTrackingEvent chooses between a first-load, a
 * next-page or a load-more event by comparing the loaded list size with the paging config's page
 * size.
 */
package com.hubspot.android.sales.activity.ui.list

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.ActivityStreamTracker
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.ActivityList
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.EmptyState
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.LoadingPagination
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.ui.model.origin.Origin

import javax.inject.Inject

class ActivityStreamListTracker @Inject constructor (
        private val tracker: ActivityStreamTracker
)  {

    /**
     * Loading, Error and other states send nothing. Only pagination, empty and list states are
     * tracked.
     */
    fun sendTrackingEvent(viewState: ViewState, filter: FeedFilter) {
        when(viewState) {
            LoadingPagination -> {
                tracker.activitiesWillLoadNextPage(TrackingEvents.ActivitiesWillLoadNextPage.ScreenEnum.ACTIVITY_FEED)
            }
            // An empty feed is reported as a first load, with the second flag set to true and the
            // first set to false.
            EmptyState -> {
                tracker.activitiesFeedLoaded(false, true, TrackingEvents.ActivitiesFeedLoaded.ScreenEnum.ACTIVITY_FEED, filter)
            }
            is ActivityList -> {
                viewState.let {
                    val activityListSize = it.activities.size
                    val pageSize = it.activities.config.pageSize
                    // With pageSize 20, 15 items is a short first page, so both flags are false.
                    // Exactly 20 items sends true for the first flag.
                    if (activityListSize < pageSize) {
                        tracker.activitiesFeedLoaded(false, false, TrackingEvents.ActivitiesFeedLoaded.ScreenEnum.ACTIVITY_FEED, filter)
                    } else {
                        if (activityListSize == pageSize) {
                            tracker.activitiesFeedLoaded(true, false, TrackingEvents.ActivitiesFeedLoaded.ScreenEnum.ACTIVITY_FEED, filter)
                        } else if (activityListSize > pageSize) {
                            // With more than one page loaded, the flag is true only for an exact
                            // multiple of the page size. With pageSize 20, 40 items gives true and
                            // 45 gives false.
                            tracker.activitiesNextPageLoaded(
                            activityListSize % pageSize == 0,
                            TrackingEvents.ActivitiesNextPageLoaded.ScreenEnum.ACTIVITY_FEED,
                            filter)
                    }
                }

                }

            }
            else -> {}
        }
    }

    /**
     * Forwards the activity's own tracking parameter, so the tracker receives whatever
     * FeedActivity supplies.
     */
    fun sendBundleActivityClickedEvent(activity: FeedActivity) {
        tracker.activitiesActivityClicked(
                activity.trackingParameter,
                TrackingEvents.ActivitiesActivityClicked.ScreenEnum.ACTIVITY_FEED
        )
    }

    fun sendBundleProfileClickedEvent(origin: Origin) {
        tracker.activitiesProfileClicked(
                TrackingEvents.ActivitiesProfileClicked.ScreenEnum.ACTIVITY_FEED,
                origin.trackingParameter
        )
    }

    /**
     * Sends a bare event with no screen or parameter, unlike the other click events.
     */
    fun sendBundleShowAllActivitiesClickedEvent() {
        tracker.activitiesShowAllActivitiesForBundle()
    }

}
