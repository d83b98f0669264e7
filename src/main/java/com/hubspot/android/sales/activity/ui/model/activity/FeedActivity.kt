package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Device
import com.hubspot.android.sales.activity.ui.model.Tag
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.string.ViewString
import java.util.Date

/**
 * Subclass properties are not set yet while these initializers run, so nothing here may read
 * description, tag, activityAction or trackingParameter.
 */
abstract class FeedActivity(activity: HydratedActivity) {

    val origin: Origin = Origin.Factory.createFromActivity(activity)
    val sourceDevice: Device? = Device.fromActivitySource(activity.activitySource)
    val date: Date = Date(activity.createdAt)
    /**
     * Formatted once at construction from the epoch millis in date, so later locale or timezone
     * changes are not reflected.
     */
    val details: String = date.time.toLocalizedDateTime()

    /**
     * @return A user-facing description of the activity to be shown in the feed
     */
    abstract val description: ViewString

    /**
     * @return The necessary information to display the feed tag for this activity
     */
    abstract val tag: Tag

    /**
     * @return What action the user should take when interacting with this activity
     */
    abstract val activityAction: ActivityAction

    /**
     * @return The value to pass for the "activityType" tracking parameter
     */
    abstract val trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different subclasses are never equal, even when every compared field
        // matches.
        if (javaClass != other?.javaClass) return false

        other as FeedActivity

        // Compares the derived display values rather than the source activity, including the
        // subclass-provided members.
        if (origin != other.origin) return false
        if (sourceDevice != other.sourceDevice) return false
        if (date != other.date) return false
        if (details != other.details) return false
        if (activityAction != other.activityAction) return false
        if (trackingParameter != other.trackingParameter) return false
        if (tag != other.tag) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Must combine exactly the fields compared in equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + (sourceDevice?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + activityAction.hashCode()
        result = 31 * result + trackingParameter.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }
}
