/*
 * Represents a CRM line item, built from an id and property map or copied from a CrmObject, with
 * each getter reading a fixed property key through getPropertyValue.
 */
package com.hubspot.android.crm.models.lineitem

import com.hubspot.android.crm.models.BaseCrmObject
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject

data class LineItem constructor(override var id: Long, override val properties: Map<String, BaseCrmObject.PropertyValue>? = null) : HubSpotCrmObject {
    constructor(crmObject: CrmObject) : this(crmObject.id, crmObject.properties)

    val amount get() = getPropertyValue("amount")

    val createDate get() = getPropertyValue("createdate")

    val currencyCode get() = getPropertyValue("hs_line_item_currency_code")

    val name get() = getPropertyValue("name")

    val price get() = getPropertyValue("price")

    val productId get() = getPropertyValue("hs_product_id")

    /**
     * An absent name property falls back to an empty string.
     */
    override val displayName: String
        get() {
            return name ?: ""
        }
}
