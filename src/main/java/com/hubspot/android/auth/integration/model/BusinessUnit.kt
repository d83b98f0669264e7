package com.hubspot.android.auth.integration.model

/**
 * A business unit of the portal; its id becomes the option value of the business unit property.
 */
data class BusinessUnit(
    val id: Long,
    val name: String
)
