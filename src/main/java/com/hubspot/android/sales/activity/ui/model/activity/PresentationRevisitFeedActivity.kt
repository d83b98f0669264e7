/*
 * Wraps a presentation-revisit HydratedActivity as a feed item and rejects any other activity type
 * at construction. The description and the tap action read the activity's metadata only when it is
 * presentation metadata. A missing document name falls back to a fixed empty-description resource,
 * and a missing link falls back to no action.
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

internal class PresentationRevisitFeedActivity(
    private val activity: HydratedActivity
) : FeedActivity(activity) {
    init {
        // Construction fails fast with IllegalArgumentException, so every instance holds a revisit
        // activity.
        if (activity.activityType != ActivityType.PRESENTATION_REVISIT) {
            throw IllegalArgumentException("PresentationRevisitFeedActivity should be created with a PRESENTATION_REVISIT activity")
        }
    }

    override val trackingParameter = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.PRESENTATIONREVISIT
    override val tag: Tag = Tag(
        title = R.string.sales_activityFeed_presentationRevisit_tag,
        color = R.color.presentation_revisit_tag,
        borderColor = R.color.presentation_revisit_tag_border
    )
    /**
     * The document name is sanitized before it goes into the localized text. Metadata of another
     * type, or a null name, yields the resource-based empty description.
     */
    override val description: ViewString = (activity.activityMeta as? ActivityMetadata.ActivityPresentationMetadata)
        ?.documentName
        ?.sanitized()
        ?.let { ViewString.RawString(LocalizedStrings.Sales.ActivityFeed.PresentationRevisit.description(it)) }
        ?: ViewString.ResourceString(R.string.sales_activityFeed_presentationRevisit_emptyDescription)

    /**
     * A non-null link becomes an authenticated web-view action; otherwise tapping does nothing.
     */
    override val activityAction: ActivityAction = (activity.activityMeta as? ActivityMetadata.ActivityPresentationMetadata)
        ?.documentLink
        ?.let(ActivityAction::OpenOnAuthenticatedWebView)
        ?: ActivityAction.None
}
