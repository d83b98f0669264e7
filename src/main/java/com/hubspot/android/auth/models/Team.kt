package com.hubspot.android.auth.models

import java.io.Serializable

/**
 * A team of the stored user; Serializable because User is.
 */
data class Team(
    val id: Int,
    val name: String
) : Serializable
