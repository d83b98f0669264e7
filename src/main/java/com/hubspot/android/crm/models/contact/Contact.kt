/*
 * Contact backed by a CRM property map, where each accessor reads one lowercase property key
 * through getPropertyValue. The secondary constructor copies id and properties from a CrmObject.
 */
package com.hubspot.android.crm.models.contact

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject
import com.hubspot.android.crm.models.mappers.StringListMapper

/**
 * Gson reads id from "canonical-vid", or from "objectId" as an alternate key.
 */
data class Contact(
    @field:SerializedName(value = "canonical-vid",
                          alternate = ["objectId"]
    ) override var id: Long,
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null
) : HubSpotCrmObject, BaseContact {

    constructor(crmObject: CrmObject) : this(
        id = crmObject.id,
        properties = crmObject.properties
    )

    override val firstName: String?
        get() {
            return getPropertyValue("firstname")
        }

    override val lastName: String?
        get() {
            return getPropertyValue("lastname")
        }

    override val email: String?
        get() {
            return getPropertyValue("email")
        }

    override val additionalEmails: List<String>
        get() {
            // Passes the raw hs_additional_emails value to StringListMapper to produce the list.
            return StringListMapper.safeToStringList(getPropertyValue("hs_additional_emails"))
        }

    override val phone: String?
        get() {
            return getPropertyValue("phone")
        }

    override val mobilePhone: String?
        get() {
            return getPropertyValue("mobilephone")
        }
}
