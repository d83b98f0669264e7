/*
 * Links each feed filter option to a string resource for its title and to the activity types it
 * lets through. ALL_ACTIVITIES is the only entry that expands to more than one type. Every other
 * entry maps to exactly one matching ActivityType.
 */
package com.hubspot.android.sales.activity.ui.model

import androidx.annotation.StringRes
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.network.model.ActivityType

enum class FeedFilter(@StringRes val titleRes: Int) {
    ALL_ACTIVITIES(R.string.sales_activityFeed_filters_all),
    EMAIL_OPEN(R.string.sales_activityFeed_filters_emailOpen),
    EMAIL_CLICK(R.string.sales_activityFeed_filters_emailClick),
    EMAIL_TRACKER_CREATE(R.string.sales_activityFeed_filters_emailTrackerCreate),
    HUBSPOT_REVISIT(R.string.sales_activityFeed_filters_hubspotRevisit),
    COMPANY_PROSPECTS_REVISIT(R.string.sales_activityFeed_filters_companyProspectsRevisit),
    PRESENTATION_REVISIT(R.string.sales_activityFeed_filters_presentationRevisit),
    MEETING_BOOKED(R.string.sales_activityFeed_filters_meetingBooked),
    FORM_SUBMITTED(R.string.sales_activityFeed_filters_formSubmitted);

    /**
     * The `when` covers every enum entry, so adding a filter without a branch fails to compile.
     * For example, EMAIL_CLICK yields the single-element list [ActivityType.EMAIL_CLICK].
     */
    fun allowedTypes(): List<ActivityType> = when (this) {
        // Takes every ActivityType except UNKNOWN, so ActivityType entries added later are
        // included here automatically.
        ALL_ACTIVITIES -> ActivityType.values().filter { it != ActivityType.UNKNOWN }
        EMAIL_OPEN -> listOf(ActivityType.EMAIL_OPEN)
        EMAIL_CLICK -> listOf(ActivityType.EMAIL_CLICK)
        EMAIL_TRACKER_CREATE -> listOf(ActivityType.EMAIL_TRACKER_CREATE)
        HUBSPOT_REVISIT -> listOf(ActivityType.HUBSPOT_REVISIT)
        // The network enum spells this type with no underscore between COMPANY and PROSPECTS,
        // unlike the filter name.
        COMPANY_PROSPECTS_REVISIT -> listOf(ActivityType.COMPANYPROSPECTS_REVISIT)
        PRESENTATION_REVISIT -> listOf(ActivityType.PRESENTATION_REVISIT)
        MEETING_BOOKED -> listOf(ActivityType.MEETING_BOOKED)
        FORM_SUBMITTED -> listOf(ActivityType.FORM_SUBMITTED)
    }
}
