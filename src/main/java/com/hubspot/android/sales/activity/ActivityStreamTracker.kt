/*
 * Stateless injectable helper that turns activity-feed user actions and load results into
 * TrackingEvents objects and passes each to enqueue right away. Every method builds exactly one
 * event from its arguments, so callers decide when an event fires. Three methods take the module's
 * own FeedFilter and translate it into the SelectedFilterEnum nested in their specific event
 * class. The other methods pass their screen or type enums through unchanged, or send an event
 * with no properties.
 */
package com.hubspot.android.sales.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

/**
 * Has no fields, so a shared instance and a freshly injected one behave the same.
 */
class ActivityStreamTracker @Inject constructor()  {

    // activity list tracking
    fun activitiesFeedLoaded(
        hasMore: Boolean,
        isEmpty: Boolean,
        screen: TrackingEvents.ActivitiesFeedLoaded.ScreenEnum,
        selectedFilter: FeedFilter
    ) {
        // Unlike activitiesNextPageLoaded, this event also carries isEmpty. Both flags are sent
        // exactly as passed, with no check against each other.
        TrackingEvents.ActivitiesFeedLoaded(
            hasMore = hasMore,
            isEmpty = isEmpty,
            screen = screen,
            selectedFilter = when (selectedFilter) {
                FeedFilter.ALL_ACTIVITIES -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.ALLACTIVITIES
                FeedFilter.EMAIL_OPEN -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.EMAILOPEN
                FeedFilter.EMAIL_CLICK -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.EMAILCLICK
                FeedFilter.EMAIL_TRACKER_CREATE -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.EMAILTRACKERCREATE
                FeedFilter.HUBSPOT_REVISIT -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.HUBSPOTREVISIT
                FeedFilter.COMPANY_PROSPECTS_REVISIT -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.COMPANYPROSPECTSREVISIT
                FeedFilter.PRESENTATION_REVISIT -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.PRESENTATIONREVISIT
                FeedFilter.MEETING_BOOKED -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.MEETINGBOOKED
                FeedFilter.FORM_SUBMITTED -> TrackingEvents.ActivitiesFeedLoaded.SelectedFilterEnum.FORMSUBMITTED
            }
        ).enqueue()
    }

    /**
     * Takes only the screen, so no filter or paging state is recorded for this event.
     */
    fun activitiesWillLoadNextPage(screen: TrackingEvents.ActivitiesWillLoadNextPage.ScreenEnum) {
        TrackingEvents.ActivitiesWillLoadNextPage(screen).enqueue()
    }

    fun activitiesNextPageLoaded(
        hasMore: Boolean,
        screen: TrackingEvents.ActivitiesNextPageLoaded.ScreenEnum,
        selectedFilter: FeedFilter
    ) {
        // Uses the same FeedFilter mapping as activitiesFeedLoaded but targets this event's own
        // SelectedFilterEnum, so the two tables must be kept in step by hand.
        TrackingEvents.ActivitiesNextPageLoaded(
            hasMore = hasMore,
            screen = screen,
            selectedFilter = when (selectedFilter) {
                FeedFilter.ALL_ACTIVITIES -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.ALLACTIVITIES
                FeedFilter.EMAIL_OPEN -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.EMAILOPEN
                FeedFilter.EMAIL_CLICK -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.EMAILCLICK
                FeedFilter.EMAIL_TRACKER_CREATE -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.EMAILTRACKERCREATE
                FeedFilter.HUBSPOT_REVISIT -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.HUBSPOTREVISIT
                FeedFilter.COMPANY_PROSPECTS_REVISIT -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.COMPANYPROSPECTSREVISIT
                FeedFilter.PRESENTATION_REVISIT -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.PRESENTATIONREVISIT
                FeedFilter.MEETING_BOOKED -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.MEETINGBOOKED
                FeedFilter.FORM_SUBMITTED -> TrackingEvents.ActivitiesNextPageLoaded.SelectedFilterEnum.FORMSUBMITTED
            }
        ).enqueue()
    }

    /**
     * Carries no properties; the event type alone records the tap.
     */
    fun activitiesComposeEmailClicked() {
        TrackingEvents.ActivitiesComposeEmailClicked().enqueue()
    }

    fun activitiesShowAllActivitiesForBundle() {
        TrackingEvents.ActivitiesShowAllActivitiesForBundle().enqueue()
    }

    /**
     * Both enums belong to the event class itself, so callers must translate from their own types
     * before calling.
     */
    fun activitiesActivityClicked(
        activityType: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum,
        screen: TrackingEvents.ActivitiesActivityClicked.ScreenEnum
    ) {
        TrackingEvents.ActivitiesActivityClicked(activityType = activityType, screen = screen).enqueue()
    }

    fun activitiesProfileClicked(
        screen: TrackingEvents.ActivitiesProfileClicked.ScreenEnum,
        type: TrackingEvents.ActivitiesProfileClicked.TypeEnum
    ) {
        TrackingEvents.ActivitiesProfileClicked(screen = screen, type = type).enqueue()
    }

    fun activitiesFiltersClicked() {
        TrackingEvents.ActivitiesFiltersClicked().enqueue()
    }

    /**
     * Sends ActivitiesFilterChanged for the chosen filter, e.g. FeedFilter.MEETING_BOOKED is sent
     * as MEETINGBOOKED. This is the third copy of the same mapping table.
     */
    fun filterSelected(selectedFilter: FeedFilter) {
        TrackingEvents.ActivitiesFilterChanged(selectedFilter =
        when (selectedFilter) {
            FeedFilter.ALL_ACTIVITIES -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.ALLACTIVITIES
            FeedFilter.EMAIL_OPEN -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.EMAILOPEN
            FeedFilter.EMAIL_CLICK -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.EMAILCLICK
            FeedFilter.EMAIL_TRACKER_CREATE -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.EMAILTRACKERCREATE
            FeedFilter.HUBSPOT_REVISIT -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.HUBSPOTREVISIT
            FeedFilter.COMPANY_PROSPECTS_REVISIT -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.COMPANYPROSPECTSREVISIT
            FeedFilter.PRESENTATION_REVISIT -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.PRESENTATIONREVISIT
            FeedFilter.MEETING_BOOKED -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.MEETINGBOOKED
            FeedFilter.FORM_SUBMITTED -> TrackingEvents.ActivitiesFilterChanged.SelectedFilterEnum.FORMSUBMITTED
        }).enqueue()
    }
}
