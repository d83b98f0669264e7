package com.hubspot.android.email.mapper

import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.android.email.integration.model.MeetingLinkRaw
import javax.inject.Inject

/**
 * A mapper to convert the API's raw MeetingLinkRaw object to our domain level MeetingLink object
 */
class MeetingLinksMapper @Inject constructor() {
    /**
     * Blank or missing names fall back to the link; the trailing `?: ""` is there only to satisfy
     * the non-null type.
     */
    fun apiToRepository(raw: MeetingLinkRaw): MeetingLink {
        return MeetingLink(
            id = raw.id,
            name = if (raw.name.isNullOrBlank()) raw.link else raw.name ?: "",
            link = raw.link
        )
    }
}
