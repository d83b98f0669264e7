package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "value" fills name. Options compare by all four fields, since this is a data class.
 */
data class PropertyOption(

    @SerializedName("value")
    val name: String,

    // for enumerated fields this is the label of the enumeration
    val label: String,

    // For enumeration types, the index in the list of options that this one has
    val displayOrder: Int = -1,

    val hidden: Boolean = true
) {

    /**
     * Gives only the label, so string rendering never shows the value or order.
     */
    override fun toString(): String {
        return label
    }
}
