/*
 * Converts network activity bundles into UI bundles. Every field of the result comes from the
 * bundle's latest activity for its origin or from its count, and the readable summary is delegated
 * to the injected description mapper.
 */
package com.hubspot.android.sales.activity.ui.list.mapper

import com.hubspot.android.sales.activity.network.model.HydratedActivityBundle
import com.hubspot.android.sales.activity.ui.model.ActivityBundle
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivityFactory

import javax.inject.Inject

class ActivityStreamListMapper @Inject constructor(
    private val descriptionMapper: ActivityThreadCountToDescriptionMapper
) {

    /**
     * A function value bound to this instance, so it can be handed to any map-style operation and
     * still use the injected description mapper.
     */
    val hydratedBundleToBundleMapper: (HydratedActivityBundle) -> ActivityBundle = this::mapHydratedBundleToBundle

    private fun mapHydratedBundleToBundle(hydratedBundle: HydratedActivityBundle): ActivityBundle {

        val latestActivityForOrigin = hydratedBundle.latestActivityForOrigin

        return ActivityBundle(
            originId = latestActivityForOrigin.activityOriginId,
            originType = latestActivityForOrigin.activityOriginType,
            latestActivity = FeedActivityFactory.createFromHydratedActivity(latestActivityForOrigin),
            activitiesDescription = getActivitiesDescriptionFromBundle(hydratedBundle),
            count = hydratedBundle.count
        )
    }

    private fun getActivitiesDescriptionFromBundle(hydratedBundle: HydratedActivityBundle): String {

        // The latest activity's type acts as the filter and the bundle count as the total, which
        // the mapper weighs against the thread's per-type counts to pick one-thread or
        // many-threads wording.
        return descriptionMapper.build(
            activityTypeMap = hydratedBundle.latestActivityForOrigin.activityThreadCount,
            filter = hydratedBundle.latestActivityForOrigin.activityType,
            totalActivityCount = hydratedBundle.count
        )
    }
}
