package com.hubspot.android.crm.models.deal

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject

/**
 * Representation of a HubSpot Deal
 * @param id ID of a Hubspot deal
 * @param properties All properties belonging to this Deal
 */
data class Deal(
    @SerializedName(value = "dealId", alternate = ["objectId"]) override var id: Long,
    override val properties: Map<String, BaseCrmObject.PropertyValue>? = null
) : HubSpotCrmObject {

    /**
     * Constructor based on [CrmObject] data instances
     */
    constructor(crmObject: CrmObject) : this(
        crmObject.id, crmObject.properties
    )

    /**
     * Pipeline ID of this Deal, e.g. `default`
     */
    val pipeline: String?
        get() = getPropertyValue("pipeline")

    /**
     * Amount of this Deal in the home currency, e.g. `123.50`
     */
    val amountInHomeCurrency: String?
        get() = getPropertyValue("amount_in_home_currency")

    /**
     * Amount of this Deal in the original currency (see `currencyCode`), e.g. `123.50`
     */
    val amount: String?
        get() = getPropertyValue("amount")

    /**
     * Currency code for this Deal, e.g. `EUR`.
     */
    val currencyCode: String?
        get() = getPropertyValue("deal_currency_code")

    /**
     * Stage ID where this Deal is in the Deal pipeline
     */
    val stage: String?
        get() = getPropertyValue("dealstage")

    /**
     * Close date of this Deal
     */
    val closeDate: String?
        get() = getPropertyValue("closedate")

    /**
     * Display name based on the "dealname" property, or empty if it is missing
     */
    override val displayName: String
        get() {
            // A null lookup for "dealname" falls back to an empty string, so this never returns null.
            // Callers therefore cannot tell a deal with no "dealname" value from one whose name is
            // stored as empty text. Any check for an unnamed deal should test for an empty string
            // rather than for null.
            return getPropertyValue("dealname") ?: ""
        }
}
