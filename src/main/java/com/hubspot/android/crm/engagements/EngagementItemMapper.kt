/*
 * Turns engagement data, either a proxy response or an Engagement model, into ordered lists of
 * labeled metadata items for display, and formats a meeting's duration text and content label. The
 * response path builds items only from fields already on the response. The Engagement path looks
 * up contact names through the contacts repository, and resolves outcome labels from call
 * dispositions and meeting outcomes loaded on each call. Labels are Android string resources
 * picked by engagement type, with an empty string for types that have none. Failures while loading
 * outcome lists are logged to the monitor and treated as empty lists.
 */
package com.hubspot.android.crm.engagements

import android.content.Context

import com.hubspot.android.crm.engagements.view.EngagementMetadataItem
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementMetadata
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.CallMetadata
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.android.crm.models.engagement.meeting.MeetingDuration
import com.hubspot.android.crm.models.engagement.meeting.MeetingMetadata
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.engagement.calls.CallOutcomeRepository
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Holds only injected collaborators and no mutable state, so calls do not depend on each other or
 * on call order.
 */
class EngagementItemMapper @Inject constructor(
        private val context: Context,
        private val schedulers: CoroutineSchedulers,
        private val contactsRepository: ContactsRepository,
        private val callOutcomeRepository: CallOutcomeRepository,
        private val engagementsInteractor: EngagementsInteractor,
        private val monitor: EngagementsMonitor
) {

    /**
     * Runs on schedulers.default and builds up to four items in a fixed order: contacts, call
     * outcome, meeting outcome, activity type. Absent parts come out as null and listOfNotNull
     * drops them. Example: a CALL with two contact previews, a callOutcome and no type yields
     * [MultiValue(contacted, [name1, name2]), SingleValue(call outcome label, outcome name)].
     */
    suspend fun mapToMetadataItemView(response: EngagementProxyResponse): List<EngagementMetadataItem> {
        return withContext(schedulers.default) {
            when (response.engagementType) {
                // Notes never produce metadata items.
                EngagementType.NOTE -> emptyList()
                // The contacts label here is always the "contacted" string. The outcome and
                // activity type labels still go through the helpers, which return "" for EMAIL, so
                // those items carry an empty label if the fields are set.
                EngagementType.EMAIL -> {
                    // only logged emails carry metadata items
                    if (!response.isLogged) {
                        emptyList()
                    } else {
                        // Only CONTACT associations count; other associated item types are
                        // ignored.
                        val contactPreviews = response.previews.associations.filter { it.type == CrmItemType.CONTACT }
                        listOfNotNull(
                                if (contactPreviews.size == 1) {
                                    // Exactly one contact gives a single-value item.
                                    EngagementMetadataItem.SingleValueMetadata(
                                            label = context.getString(R.string.crm_engagements_contacted),
                                            value = contactPreviews.first().displayName
                                    )
                                } else if (contactPreviews.size > 1) {
                                    // Two or more contacts give one multi-value item, with names
                                    // in association order.
                                    EngagementMetadataItem.MultiValueMetadata(
                                            label = context.getString(R.string.crm_engagements_contacted),
                                            value = contactPreviews.map { it.displayName }
                                    )
                                } else {
                                    // No contacts means no contacts item.
                                    null
                                },
                                response.metadata.callOutcome?.let { callOutcome ->
                                    EngagementMetadataItem.SingleValueMetadata(
                                            label = getOutcomeLabel(response.engagementType),
                                            value = callOutcome.displayName
                                    )
                                },
                                response.metadata.meetingOutcome?.displayName?.let { meetingOutcome ->
                                    EngagementMetadataItem.SingleValueMetadata(
                                            label = getOutcomeLabel(response.engagementType),
                                            value = meetingOutcome
                                    )
                                },
                                response.metadata.type?.let {
                                    // The raw metadata type string is shown as the value.
                                    EngagementMetadataItem.SingleValueMetadata(
                                            label = getActivityTypeLabel(response.engagementType),
                                            value = it
                                    )
                                }
                        )
                    }
                }
                else -> {
                    // Covers CALL, MEETING and any other type apart from NOTE and EMAIL.
                    // getContactsAssociationLabel gives "attendees" for meetings, "contacted" for
                    // calls and "" for the rest.
                    val contactPreviews = response.previews.associations.filter { it.type == CrmItemType.CONTACT }
                    listOfNotNull(
                            if (contactPreviews.size == 1) {
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getContactsAssociationLabel(response.engagementType),
                                        value = contactPreviews.first().displayName
                                )
                            } else if (contactPreviews.size > 1) {
                                EngagementMetadataItem.MultiValueMetadata(
                                        label = getContactsAssociationLabel(response.engagementType),
                                        value = contactPreviews.map { it.displayName }
                                )
                            } else {
                                null
                            },
                            response.metadata.callOutcome?.let { callOutcome ->
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getOutcomeLabel(response.engagementType),
                                        value = callOutcome.displayName
                                )
                            },
                            response.metadata.meetingOutcome?.displayName?.let { meetingOutcome ->
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getOutcomeLabel(response.engagementType),
                                        value = meetingOutcome
                                )
                            },
                            response.metadata.type?.let {
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getActivityTypeLabel(response.engagementType),
                                        value = it
                                )
                            }
                    )
                }
            }

        }
    }

    @Deprecated(message = "Remove-- unused")
    suspend fun mapToMetadataItemView(engagement: Engagement): List<EngagementMetadataItem> {
        // Only calls and meetings produce items; every other type yields an empty list without
        // leaving the current dispatcher.
        return if (engagement.engagementType == EngagementType.CALL || engagement.engagementType == EngagementType.MEETING) {
            withContext(schedulers.default) {
                // Same item order as the response path: contacts, then a single outcome, then
                // activity type.
                listOfNotNull(
                        engagement.associations?.let { associations ->
                            val contactNames = getAssociatedContactsNames(associations.contactIds)
                            // The count is of resolved names, not ids. Ids whose contact is not
                            // found are dropped, so three ids with one found contact give a
                            // single-value item.
                            if (contactNames.size == 1) {
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getContactsAssociationLabel(engagement.engagementType),
                                        value = contactNames.first()
                                )
                            } else if (contactNames.size > 1) {
                                EngagementMetadataItem.MultiValueMetadata(
                                        label = getContactsAssociationLabel(engagement.engagementType),
                                        value = contactNames
                                )
                            } else {
                                null
                            }

                        },
                        engagement.metadata?.let { metadata ->
                            getOutcome(
                                    dispositions = getCallOutcomes(),
                                    meetingOutcomes = getMeetingOutcomes(),
                                    metadata
                            )?.let { outcome ->
                                EngagementMetadataItem.SingleValueMetadata(
                                        label = getOutcomeLabel(engagement.engagementType),
                                        value = outcome
                                )
                            }
                        },
                        engagement.activityType?.let {
                            // activityType is shown as given, under the type label for calls or
                            // meetings.
                            EngagementMetadataItem.SingleValueMetadata(
                                    label = getActivityTypeLabel(engagement.engagementType),
                                    value = it
                            )
                        }
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Returns null unless this is a meeting with a start time and a non-zero duration. Duration is
     * read as seconds: 5400 gives a period of 1 hour 30 minutes, handed to MeetingDuration for its
     * text.
     */
    fun formatMeetingDurationMetadata(response: EngagementProxyResponse): String? {
        if (response.engagementType != EngagementType.MEETING) {
            return null
        }

        if (response.metadata.startTime == null) {
            return null
        }

        // The null check above guarantees this passes. It gives a non-null local to use below.
        val startTime = requireNotNull(response.metadata.startTime)

        if (response.metadata.duration == null) {
            return null
        }

        val duration = requireNotNull(response.metadata.duration)

        if (duration == 0L) {
            return null
        }

        // The period spans two real DateTimes, so it is split into fields from the actual start
        // instant rather than from a bare count of seconds.
        val period = Period(DateTime(startTime), DateTime(startTime).plusSeconds(duration.toInt()))

        return MeetingDuration(period).toString()
    }

    /**
     * A fixed label for meetings only; every other type gets null.
     */
    fun formatMeetingContentLabel(response: EngagementProxyResponse): String? {
        return if (response.engagementType == EngagementType.MEETING) {
            context.getString(R.string.crm_engagements_meeting_attendeeDescription)
        } else {
            null
        }
    }

    /**
     * Reads start and end only from MeetingMetadata. Any other metadata class, or a missing bound,
     * gives null.
     */
    fun formatMeetingDurationMetadata(engagement: Engagement): String? {
        if (engagement.engagementType != EngagementType.MEETING) {
            return null
        }
        val metaData = engagement.metadata as? MeetingMetadata
        val startTime = metaData?.startTime
        val endTime = metaData?.endTime
        if (startTime == null || endTime == null) {
            return null
        }

        // Equal bounds would give an empty period, so a one-hour period is used instead.
        if (startTime == endTime) {
            // if start time and end time are equal, default to one hour
            val period = Period.hours(1)
            return MeetingDuration(period).toString()
        }

        // Start and end are millisecond instants here. Start 0 and end 2,700,000 give a 45-minute
        // period.
        val period = Period(startTime ?: 0, endTime ?: 0)
        return MeetingDuration(period).toString()
    }

    /**
     * Call metadata is matched on a disposition uid and meeting metadata on an outcome name. The
     * first match's label wins. No match, or another metadata class, gives null, and the outcome
     * item is then omitted.
     */
    private fun getOutcome(dispositions: List<Disposition>, meetingOutcomes: List<MeetingOutcome>, metaData: EngagementMetadata): String? {
        return if (metaData is CallMetadata) {
            dispositions
                .find { it.uid == metaData.disposition }
                ?.label
        } else if (metaData is MeetingMetadata) {
            meetingOutcomes
                .find { it.name == metaData.meetingOutcome }
                ?.label
        } else {
            null
        }
    }

    /**
     * Runs on Dispatchers.IO and fetches each contact one after another, awaiting each Rx result,
     * so the returned names keep the order of contactIds.
     */
    private suspend fun getAssociatedContactsNames(contactIds: List<Long>): List<String> {
        return withContext(Dispatchers.IO) {
            contactIds
                .mapNotNull { contactId ->
                    var contactName: String? = null
                    // ifFound runs only for a found contact; otherwise contactName stays null and
                    // mapNotNull drops it.
                    contactsRepository.get(contactId).await().ifFound { contactName = it.longName }
                    contactName
                }
        }
    }

    /**
     * Gives "" for any type other than CALL and MEETING.
     */
    private fun getOutcomeLabel(engagementType: EngagementType): String {
        return when (engagementType) {
            EngagementType.CALL -> context.getString(R.string.crm_engagements_add_callOutcome)
            EngagementType.MEETING -> context.getString(R.string.crm_engagements_add_meetingOutcome)
            else -> ""
        }
    }

    /**
     * Calls and emails share the "contacted" label; meetings use "attendees".
     */
    private fun getContactsAssociationLabel(engagementType: EngagementType): String {
        return when (engagementType) {
            EngagementType.CALL -> context.getString(R.string.crm_engagements_contacted)
            EngagementType.EMAIL -> context.getString(R.string.crm_engagements_contacted)
            EngagementType.MEETING -> context.getString(R.string.crm_engagements_attendees)
            else -> return ""
        }
    }

    /**
     * Gives "" for any type other than CALL and MEETING.
     */
    private fun getActivityTypeLabel(engagementType: EngagementType): String {
        return when (engagementType) {
            EngagementType.CALL -> context.getString(R.string.crm_engagements_add_callType)
            EngagementType.MEETING -> context.getString(R.string.crm_engagements_add_meetingType)
            else -> ""
        }
    }

    /**
     * Called on every use of the Engagement mapping path, with no caching here. The list is filled
     * only after the fetch returns, so the result is either the whole remote list or empty.
     */
    private suspend fun getCallOutcomes(): List<Disposition> {
        val callOutcomes: MutableList<Disposition> = mutableListOf()
        try {
            val remoteCallOutcomes = callOutcomeRepository.getCallOutcomes()
            callOutcomes.addAll(remoteCallOutcomes)
        } catch (error: Throwable) {
            // Any failure is logged instead of rethrown, so the mapping still returns the items
            // that do not need an outcome.
            monitor.logException(error, From.CRM, "Error loading call outcomes in EngagementItemMapper")
        }

        // Returns a read-only copy of the list.
        return callOutcomes.toList()
    }

    /**
     * Same all-or-nothing loading as getCallOutcomes, here for meeting outcomes from the
     * interactor.
     */
    private suspend fun getMeetingOutcomes(): List<MeetingOutcome> {
        val meetingOutcomes: MutableList<MeetingOutcome> = mutableListOf()

        try {
            val remoteMeetingOutcomes = engagementsInteractor.getMeetingOutcomes()
            meetingOutcomes.addAll(remoteMeetingOutcomes)
        } catch (error: Throwable) {
            // Logged and swallowed; getOutcome then finds no meeting outcome match and returns
            // null.
            monitor.logException(error, From.CRM, "Error loading meeting outcomes in EngagementItemMapper")
        }
        return meetingOutcomes.toList()
    }
}
