/*
 * Gson writes MANUAL as "MOBILE_UI", while BUSINESS_CARD_SCANNER keeps its own name.
 */
package com.hubspot.android.crm.models.contact

import com.google.gson.annotations.SerializedName

enum class ContactCreationMethod {
    @SerializedName("MOBILE_UI") MANUAL, BUSINESS_CARD_SCANNER
}
