package com.hubspot.android.crm.models.lineitem

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject

data class LineItem constructor(override var id: Long, override val properties: Map<String, BaseCrmObject.PropertyValue?>? = null) : HubSpotCrmObject {
    /**
     * Copies only the id and properties from the generic CRM object.
     */
    constructor(crmObject: CrmObject) : this(crmObject.id, crmObject.properties)

    fun getAmount() = getPropertyValue("amount")

    fun getCreateDate() = getPropertyValue("createdate")

    fun getCurrencyCode() = getPropertyValue("hs_line_item_currency_code")

    fun getName() = getPropertyValue("name")

    fun getPrice() = getPropertyValue("price")

    fun getProductId() = getPropertyValue("hs_product_id")

    /**
     * Falls back to an empty string when the line item has no name, so callers always get a
     * non-null display name.
     */
    override fun getDisplayName(): String {
        return getName() ?: ""
    }
}
