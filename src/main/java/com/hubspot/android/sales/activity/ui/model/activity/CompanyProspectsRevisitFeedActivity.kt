/*
 * Wraps a hydrated company-prospects revisit activity for the feed. It computes the tap action,
 * tag and description once, at construction, from visit metadata. The init check is declared
 * first, so it runs before the property initializers, and a wrong activity type throws
 * IllegalArgumentException before anything is built. When the metadata is not visit metadata or
 * lacks the needed field, the action falls back to None and the description to a fixed resource
 * string.
 */
package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.LocalizedStrings
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.network.model.ActivityMetadata
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Tag
import com.hubspot.android.sales.activity.util.sanitized
import com.hubspot.util.string.ViewString

class CompanyProspectsRevisitFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        require(activity.activityType == ActivityType.COMPANYPROSPECTS_REVISIT) {
            "CompanyProspectsRevisitFeedActivity should be created with a COMPANYPROSPECTS_REVISIT activity"
        }
    }

    /**
     * Evaluated once at construction. A null pageLink or a non-visit metadata type gives
     * ActivityAction.None, so tapping does nothing.
     */
    override val activityAction: ActivityAction = run {
        val pageLink = (activity.activityMeta as? ActivityMetadata.ActivityVisitMetadata)?.pageLink
        if (pageLink != null) {
            ActivityAction.OpenExternally(pageLink)
        } else {
            ActivityAction.None
        }
    }

    /**
     * The getter returns the same constant on every call; it is the type value reported in the
     * activity-clicked tracking event.
     */
    override val trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum
        get() = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.COMPANYPROSPECTSREVISIT

    override val tag: Tag = Tag(
        title = R.string.sales_activityFeed_visit_tag,
        color = R.color.visit_page_tag,
        borderColor = R.color.visit_page_tag_border
    )

    /**
     * The page is sanitized before being inserted into the localized template. If the safe-call
     * chain yields null, because the metadata has the wrong type or there is no page, the
     * empty-description resource is used instead of a raw string.
     */
    override val description: ViewString = run {
        val page = (activity.activityMeta as? ActivityMetadata.ActivityVisitMetadata)?.page?.sanitized()

        if (page == null) {
            ViewString.ResourceString(R.string.sales_activityFeed_visit_emptyDescription)
        } else {
            val description = LocalizedStrings.Sales.ActivityFeed.Visit.description(page)
            ViewString.RawString(description)
        }
    }
}
