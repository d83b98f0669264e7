/*
 * Lists a property's input field kinds, and Gson's SerializedName ties each one to its JSON
 * string, for example "booleancheckbox" to BOOLEAN_CHECKBOX; TEXT carries the DefaultEnumValue
 * marker.
 */
package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName
import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class FieldType {
    @SerializedName("text") @DefaultEnumValue TEXT,
    @SerializedName("textarea") TEXT_AREA,
    @SerializedName("select") SELECT,
    @SerializedName("radio") RADIO,
    @SerializedName("checkbox") CHECKBOX,
    @SerializedName("booleancheckbox") BOOLEAN_CHECKBOX,
    @SerializedName("number") NUMBER,
    @SerializedName("file") FILE,
    @SerializedName("date") DATE,
    @SerializedName("html") HTML
}
