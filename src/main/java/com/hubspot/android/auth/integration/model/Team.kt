package com.hubspot.android.auth.integration.model

/**
 * A team the user belongs to, as sent in the user config.
 */
data class Team(
    val id: Int,
    val name: String
)
