/*
 * Describes one contact property change, sent as an entry in a contact update request body.
 */
package com.hubspot.android.crm.network.contact

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.network.search.PropertyUpdate

/**
 * source defaults to the MOBILE_ANDROID enum name, and sourceId is serialized under the JSON key
 * source-id.
 */
data class ContactPropertyUpdate(val property: String, override val value: String,
                                 override val source: String = PropertyUpdate.Source.MOBILE_ANDROID.name,
                                 @SerializedName("source-id") val sourceId: String) :
        PropertyUpdate
