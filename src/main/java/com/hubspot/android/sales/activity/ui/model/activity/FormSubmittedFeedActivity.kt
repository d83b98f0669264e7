/*
 * Models a form-submission feed entry, reading the form name and GUID from ActivityFormMetadata to
 * build its description and tap action, with fixed fallbacks when that metadata is absent.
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

internal class FormSubmittedFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        // Runs after the FeedActivity constructor has already set origin, date and details, but
        // before the overridden properties below, so a mismatched type fails before any metadata
        // is read.
        require(activity.activityType == ActivityType.FORM_SUBMITTED) { "FormSubmittedFeedActivity should be created with a FORM_SUBMITTED activity" }
    }

    override val tag = Tag(
        R.string.sales_activityFeed_formSubmitted_tag,
        R.color.form_submitted_tag,
        R.color.form_submitted_tag_border
    )

    /**
     * If activityMeta is not ActivityFormMetadata or formName is null, the safe-call chain yields
     * null and the elvis falls back to the empty-description resource.
     */
    override val description: ViewString =
        (activity.activityMeta as? ActivityMetadata.ActivityFormMetadata)
            ?.formName
            ?.sanitized()
            ?.let { ViewString.RawString(LocalizedStrings.Sales.ActivityFeed.FormSubmitted.description(it)) }
            ?: ViewString.ResourceString(R.string.sales_activityFeed_formSubmitted_emptyDescription)

    /**
     * A null formGuid, or metadata of another type, yields ActivityAction.None instead of a
     * web-view action.
     */
    override val activityAction: ActivityAction =
        (activity.activityMeta as? ActivityMetadata.ActivityFormMetadata)
            ?.formGuid
            ?.let { formGuid ->
                ActivityAction.OpenFormOnAuthenticatedWebView(
                    formGuid
                )
            }
            ?: ActivityAction.None

    override val trackingParameter = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.FORMSUBMITTED
}
