/*
 * Wraps a quote's CRM properties and associated objects, computing each getter on access. Missing
 * text properties become empty strings, except domain and slug, which stay null.
 */
package com.hubspot.android.sales.keyboard.quotes.model

import com.hubspot.android.crm.models.BaseCrmObject

class Quote(
    private val associatedObjects: Map<String, List<QuoteAssociatedObject>>,
    private val properties: Map<String, BaseCrmObject.PropertyValue>,
    val objectId: Long
) {
    val displayName get() = getPropertyValue("hs_title") ?: ""
    val currency get() = getPropertyValue("hs_currency") ?: ""
    /**
     * A missing amount gives 0f, but a present non-numeric value makes toFloat throw.
     */
    val amount get() = getPropertyValue("hs_quote_amount")?.toFloat() ?: 0f
    val publicUrlKey get() = getPropertyValue("hs_public_url_key") ?: ""
    val dealName get() = associatedObjects["QUOTE_TO_DEAL"]?.getOrNull(0)?.getPropertyValue("dealname") ?: ""
    /**
     * valueOf throws when the property is absent or names no constant.
     */
    val templateType get() = TemplateType.valueOf(getPropertyValue("hs_template_type") ?: "")
    val domain get() = getPropertyValue("hs_proposal_domain")
    val slug get() = getPropertyValue("hs_proposal_slug")

    private fun getPropertyValue(name: String) = properties[name]?.value
}
