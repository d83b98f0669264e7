/*
 * Derives a contact's profile origin. An empty long name becomes null, and tapping opens the
 * contact only when it has a vid.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.LocalizedStrings
import com.hubspot.android.sales.activity.network.model.ContactDetail
import com.hubspot.util.models.Nameable

internal class ContactOrigin(contact: ContactDetail) : Origin() {
    override val name: String? = Nameable.longName(contact.firstName, contact.lastName, contact.email).takeIf { it.isNotEmpty() }
    /**
     * Company name and job title are trimmed and dropped when blank. When both are present the
     * localized job-at-company text is used; otherwise whichever one remains is used, so a title
     * "Engineer" alone yields "Engineer".
     */
    override val details: String? = contact.companyName?.trim()?.takeIf { it.isNotBlank() }.let { cn ->
        val jt = contact.jobTitle?.trim()?.takeIf { it.isNotBlank() }
        if (cn != null && jt != null) LocalizedStrings.Sales.ActivityFeed.ContactOrigin.jobAtCompany(cn, jt) else cn ?: jt
    }
    override val avatarUrl = contact.avatarUrl

    override val tapAction: OriginAction = contact.vid?.let { OriginAction.ShowContact(it) } ?: OriginAction.None
    override val trackingParameter = TrackingEvents.ActivitiesProfileClicked.TypeEnum.CONTACT
}
