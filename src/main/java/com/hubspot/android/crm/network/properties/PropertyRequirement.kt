package com.hubspot.android.crm.network.properties

internal data class PropertyRequirement(
        val property: String,
        val required: Boolean
)
