/*
 * Adapts a CRM object's id and property map into a ticket. Its subject and dates are read from
 * named properties through getPropertyValue.
 */
package com.hubspot.android.crm.models.ticket

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject

/**
 * Crm Object subclass for Tickets.
 */
data class Ticket(
    @SerializedName(value = "hs_ticket_id", alternate = ["objectId"])
    override var id: Long,
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null
) : HubSpotCrmObject, BaseTicket {

    constructor(crmObject: CrmObject) : this(crmObject.id, crmObject.properties)

    override val subject: String?
        get() = getPropertyValue("subject") ?: ""

    /**
     * A missing or non-numeric create date becomes 0, never null, so such a ticket reports a
     * duration measured from time zero.
     */
    override val createDate: Long?
        get() = getPropertyValue("createdate")?.toLongOrNull() ?: 0

    /**
     * The close date stays null when it is absent or unparseable, which is what marks the ticket
     * as still open.
     */
    override val closeDate: Long?
        get() = getPropertyValue("closed_date")?.toLongOrNull()

}
