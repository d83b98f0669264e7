/*
 * Turns a HydratedActivity into the FeedActivity subclass that matches its activityType, so
 * callers get one abstract type whose description, tag, action and tracking value are already
 * resolved. Any type without its own branch becomes an UnknownFeedActivity instead of failing.
 */
package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.HydratedActivity

internal object FeedActivityFactory {

    fun createFromHydratedActivity(hydratedActivity: HydratedActivity): FeedActivity {
        // Each branch must pair a type with the subclass whose init requires that same type, or
        // construction throws IllegalArgumentException.
        return when (hydratedActivity.activityType) {
            ActivityType.EMAIL_OPEN ->  EmailOpenFeedActivity(hydratedActivity)
            ActivityType.EMAIL_CLICK ->  EmailClickFeedActivity(hydratedActivity)
            ActivityType.EMAIL_TRACKER_CREATE ->  EmailTrackerCreateFeedActivity(hydratedActivity)
            ActivityType.HUBSPOT_REVISIT ->  HubSpotRevisitFeedActivity(hydratedActivity)
            ActivityType.COMPANYPROSPECTS_REVISIT ->  CompanyProspectsRevisitFeedActivity(hydratedActivity)
            ActivityType.PRESENTATION_REVISIT ->  PresentationRevisitFeedActivity(hydratedActivity)
            ActivityType.LEAD_ASSIGNED ->  LeadAssignedFeedActivity(hydratedActivity)
            ActivityType.MEETING_BOOKED ->  MeetingBookedFeedActivity(hydratedActivity)
            ActivityType.FORM_SUBMITTED ->  FormSubmittedFeedActivity(hydratedActivity)
            else -> UnknownFeedActivity(hydratedActivity)
        }
    }
}
