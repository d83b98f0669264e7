/*
 * Builds the one-line summary shown for an activity bundle from the per-type counts in its thread.
 * The public entry packs its arguments into a SimpleBundle. The map is then patched for the filter
 * type and turned into at most three localized per-type phrases in a fixed order. Those phrases
 * are wrapped in a one-thread or many-threads sentence, depending on whether the bundle's total
 * exceeds the thread's own sum. A map left empty after patching yields a generic other-activity
 * string instead.
 */
package com.hubspot.android.sales.activity.ui.list.mapper

import android.content.Context

import com.hubspot.android.sales.activity.LocalizedStrings
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.network.model.ActivityType

import javax.inject.Inject

/**
 * The Context is used only to resolve singular and fallback string resources; plural and sentence
 * wording come from LocalizedStrings.
 */
class ActivityThreadCountToDescriptionMapper @Inject constructor(private val context: Context
) {

    fun build(
        activityTypeMap: Map<ActivityType, Int>,
        filter: ActivityType,
        totalActivityCount: Int
    ): String {
        return this.buildInternal(SimpleBundle(activityTypeMap, filter, totalActivityCount))
    }

    private fun buildInternal(
        bundle: SimpleBundle
    ): String {
        // EMAIL_TRACKER_CREATE is only kept in the description when it is the filter itself.
        val map = this.adjustActivityMap(bundle.activityTypeMap, bundle.filter)

        // The map is empty when the input is empty and the filter is neither EMAIL_TRACKER_CREATE
        // nor one of the five types that get an added count, or when EMAIL_TRACKER_CREATE was the
        // only entry and is not the filter.
        if (map.isEmpty()) {
            return this.context.getString(R.string.sales_activityFeed_bundleThreading_otherActivity)
        } else {
            // Enum names are compared as strings in descending order, so MEETING_BOOKED comes
            // before EMAIL_OPEN, which comes before EMAIL_CLICK; the three-entry cut happens after
            // sorting, so the lowest-sorting types are dropped.
            val descriptionJoined = map
                .toSortedMap(compareByDescending { it.name }) // Ensure we always show in this order
                .map { (activityType, count) ->
                    getDescriptionForActivity(activityType, count)
                }
                .take(3) // only 3 entries
                .joinToString(", ")

            // This sum uses the unadjusted map plus any added filter entry, so an
            // EMAIL_TRACKER_CREATE count still counts here. Example: {EMAIL_OPEN:2, EMAIL_CLICK:1}
            // with filter MEETING_BOOKED sums to 4; a total of 5 picks manyThreads, and 4 or less
            // picks oneThread.
            return if (bundle.totalActivityCount > this.getTotalActivitiesInThread(bundle.activityTypeMap, bundle.filter)) {
                LocalizedStrings.Sales.ActivityFeed.BundleThreading.ActivityCounts.manyThreads(descriptionJoined)
            } else {
                LocalizedStrings.Sales.ActivityFeed.BundleThreading.ActivityCounts.oneThread(descriptionJoined)
            }
        }
    }

    private fun getTotalActivitiesInThread(
        activityMap: Map<ActivityType, Int>,
        filter: ActivityType
    ) = this.getActivityMapWithExtra(activityMap, filter).values.sum()

    /**
     * The filter entry is added first. EMAIL_TRACKER_CREATE is then set to 1 when it is the
     * filter, or removed otherwise.
     */
    private fun adjustActivityMap(
        activityMap: Map<ActivityType, Int>,
        filter: ActivityType
    ): Map<ActivityType, Int> {

        val modifiableMap = getActivityMapWithExtra(activityMap, filter).toMutableMap()

        return if (filter == ActivityType.EMAIL_TRACKER_CREATE) {
            // This replaces any incoming count, so the tracker phrase always takes the singular
            // branch.
            modifiableMap + (ActivityType.EMAIL_TRACKER_CREATE to 1)
        } else {
            modifiableMap - ActivityType.EMAIL_TRACKER_CREATE
        }
    }

    /**
     * The filter gets count 1 only when it is one of the five listed types and has no key yet; an
     * existing entry, even 0, is kept.
     */
    private fun getActivityMapWithExtra(
        activityMap: Map<ActivityType, Int>,
        filter: ActivityType
    ): Map<ActivityType, Int> {
        return if (listOf(
                ActivityType.HUBSPOT_REVISIT,
                ActivityType.COMPANYPROSPECTS_REVISIT,
                ActivityType.PRESENTATION_REVISIT,
                ActivityType.MEETING_BOOKED,
                ActivityType.FORM_SUBMITTED
            ).contains(filter)
            && activityMap[filter] == null) {

            activityMap + (filter to 1)
        } else {
            activityMap
        }
    }

    // region Private Methods

    /**
     * @param activityType Some activity
     * @param count Count of that activity
     *
     * @return Formatted description based on activity & count, or an empty one for other activity types
     */
    private fun getDescriptionForActivity(
        activityType: ActivityType,
        count: Int
    ): String {

        // Counts below 2, including 0, take the singular resource; larger ones use the plural
        // formatter with the count as text, e.g. 3 EMAIL_OPEN gives EmailOpen.other("3").
        if (count < 2) {

            val words = when (activityType) {
                ActivityType.EMAIL_TRACKER_CREATE -> R.string.sales_activityFeed_bundleThreading_threadCounts_emailTrackerCreate_one
                ActivityType.EMAIL_OPEN -> R.string.sales_activityFeed_bundleThreading_threadCounts_emailOpen_one
                ActivityType.EMAIL_CLICK -> R.string.sales_activityFeed_bundleThreading_threadCounts_emailClick_one
                ActivityType.HUBSPOT_REVISIT -> R.string.sales_activityFeed_bundleThreading_threadCounts_hubspotRevisit_one
                ActivityType.COMPANYPROSPECTS_REVISIT -> R.string.sales_activityFeed_bundleThreading_threadCounts_companyProspectsRevisit_one
                ActivityType.PRESENTATION_REVISIT -> R.string.sales_activityFeed_bundleThreading_threadCounts_presentationRevisit_one
                ActivityType.MEETING_BOOKED -> R.string.sales_activityFeed_bundleThreading_threadCounts_meetingBooked_one
                ActivityType.LEAD_ASSIGNED -> R.string.sales_activityFeed_bundleThreading_threadCounts_leadAssigned_one
                ActivityType.FORM_SUBMITTED -> R.string.sales_activityFeed_bundleThreading_threadCounts_formSubmitted_one
                else -> {
                    // An unlisted type gets a shared fallback resource, and its phrase still fills
                    // one of the three joined slots.
                    R.string.common_ui_common_empty
                }
            }

            return context.getString(words)
        }
        else {

            return when (activityType) {
                // EmailTrackerCreate is technically illegal to see here but the plurals are part of a set
                ActivityType.EMAIL_TRACKER_CREATE -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.EmailTrackerCreate.other(
                    count = count.toString()
                )
                ActivityType.EMAIL_OPEN -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.EmailOpen.other(
                    count = count.toString()
                )
                ActivityType.EMAIL_CLICK -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.EmailClick.other(
                    count = count.toString()
                )
                ActivityType.HUBSPOT_REVISIT -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.HubspotRevisit.other(
                    count = count.toString()
                )
                ActivityType.COMPANYPROSPECTS_REVISIT -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.CompanyProspectsRevisit.other(
                    count = count.toString()
                )
                ActivityType.PRESENTATION_REVISIT -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.PresentationRevisit.other(
                    count = count.toString()
                )
                ActivityType.MEETING_BOOKED -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.MeetingBooked.other(
                    count = count.toString()
                )
                ActivityType.LEAD_ASSIGNED -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.LeadAssigned.other(
                    count = count.toString()
                )
                ActivityType.FORM_SUBMITTED -> LocalizedStrings.Sales.ActivityFeed.BundleThreading.ThreadCounts.FormSubmitted.other(
                    count = count.toString()
                )
                else -> {
                    ""
                }
            }
        }
    }

    // endregion

    internal data class SimpleBundle(
        val activityTypeMap: Map<ActivityType, Int>,
        val filter: ActivityType,
        val totalActivityCount: Int
    )
}
