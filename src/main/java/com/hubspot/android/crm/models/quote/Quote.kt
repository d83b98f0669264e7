/*
 * Wraps a CRM object's id and property map as a quote, and each field is read from a named
 * property through getPropertyValue. Status is parsed into QuoteStatus by the private toStatus
 * helper. setStatus writes the status name into a copied map and returns a new Quote rather than
 * changing this one.
 */
package com.hubspot.android.crm.models.quote

import com.hubspot.android.crm.models.BaseCrmObject.PropertyValue
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.HubSpotCrmObject
import java.io.Serializable

data class Quote(
    override var id: Long,
    override val properties: Map<String, PropertyValue>? = null
) : HubSpotCrmObject, Serializable {

    constructor(crmObject: CrmObject) : this(crmObject.id, crmObject.properties)

    override val displayName: String
        get() = title ?: ""

    val createDate: String? get() = getPropertyValue("hs_createdate")
    val currency: String? get() = getPropertyValue("hs_currency")
    val expirationDate: String? get() = getPropertyValue("hs_expiration_date")
    val lastModifiedDate: String? get() = getPropertyValue("hs_lastmodifieddate")
    val paymentDate: String? get() = getPropertyValue("hs_payment_date")
    val paymentEnabled: String? get() = getPropertyValue("hs_payment_enabled")
    val pdfDownloadLink: String? get() = getPropertyValue("hs_pdf_download_link")
    val publicUrlKey: String? get() = getPropertyValue("hs_public_url_key")
    /**
     * Null when hs_status is missing or is not an exact QuoteStatus name.
     */
    val status: QuoteStatus? get() = getPropertyValue("hs_status").toStatus()
    val title: String? get() = getPropertyValue("hs_title")

    /**
     * toString gives the constant name, such as "APPROVED", which toStatus parses back; if
     * properties is null, the copy keeps null and no status is stored.
     */
    fun setStatus(status: QuoteStatus): Quote {
        val updatedProperties = properties?.toMutableMap()
        updatedProperties?.put("hs_status", PropertyValue(status.toString()))
        return copy(properties = updatedProperties)
    }

    enum class QuoteStatus {
        DRAFT,
        PENDING_APPROVAL,
        REJECTED,
        APPROVED,
        APPROVAL_NOT_NEEDED
    }

    companion object {
        private fun String?.toStatus(): QuoteStatus? {
            return try {
                QuoteStatus.valueOf(this ?: return null)
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }

}
