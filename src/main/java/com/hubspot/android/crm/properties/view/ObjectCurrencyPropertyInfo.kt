/*
 * Picks which currency code a number property should be shown with.
 */
package com.hubspot.android.crm.properties.view

import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty

data class ObjectCurrencyPropertyInfo(
    val objectCurrencyCode: String? = null,
    val homeCurrencyCode: String
) {

    /**
     * The property named amount uses the object's own currency and falls back to home; other
     * currency-hinted properties always get home; anything else gets null.
     */
    fun getPropertyCurrencyCode(crmObjectProperty: CrmObjectProperty): String? {
        return when {
            crmObjectProperty.name == "amount" ->
                objectCurrencyCode ?: homeCurrencyCode

            crmObjectProperty.numberDisplayHint == NumberDisplayHint.CURRENCY ->
                homeCurrencyCode

            else -> null
        }
    }
}
