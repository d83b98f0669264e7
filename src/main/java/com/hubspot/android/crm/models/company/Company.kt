/*
 * Company backed by a map of CRM property values, where each accessor reads one key through
 * getPropertyValue. The secondary constructor builds one from a generic CrmObject by copying its
 * id and properties.
 */
package com.hubspot.android.crm.models.company

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject

/**
 * Gson fills id from "company-id", or from "companyId" as an alternate key.
 */
data class Company(
    @field:SerializedName(value = "company-id",
                          alternate = ["companyId"])
    override var id: Long,
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null
) : HubSpotCrmObject, BaseCompany {

    constructor(crmObject: CrmObject) : this(
        id = crmObject.id,
        properties = crmObject.properties
    )

    override val name: String?
        get() {
            return getPropertyValue("name")
        }

    override val phone: String?
        get() {
            return getPropertyValue("phone")
        }

    override val domain: String?
        get() {
            return getPropertyValue("domain")
        }

    /**
     * Uses blank checks rather than the interface's empty check: name "  " with domain "a.com"
     * gives "a.com", and both blank or missing gives "".
     */
    override val displayName: String
        get() {
            var displayableName = ""
            val name = getPropertyValue("name")
            val domain = getPropertyValue("domain")
            if (name?.isNotBlank() == true) {
                displayableName = name
            } else if (domain?.isNotBlank() == true) {
                displayableName = domain
            }
            return displayableName
        }
}
