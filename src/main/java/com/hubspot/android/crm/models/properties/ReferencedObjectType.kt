/*
 * Gson reads "OWNER" as OWNER; NONE has no SerializedName and carries the DefaultEnumValue marker.
 */
package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class ReferencedObjectType {
    @DefaultEnumValue NONE,
    @SerializedName("OWNER") OWNER
}
