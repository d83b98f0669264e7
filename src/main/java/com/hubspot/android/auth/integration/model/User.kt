/*
 * Holds a user's identity, scopes, team membership and locale, with the owner read from the JSON
 * key "owner".
 */
package com.hubspot.android.auth.integration.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class User(
    val id: Long,
    val email: String,
    val firstName: String,
    val lastName: String,
    val displayName: String,
    @SerializedName("owner") private val rawOwner: Owner?,
    val scopes: Set<Scope>,
    val primaryTeam: Team?,
    val teams: Set<Team>,
    val locale: Locale
) {
    /**
     * Never null: falls back to Owner.OWNER_EGG when the deserialized owner is absent.
     */
    val owner: Owner
        get() = rawOwner ?: Owner.OWNER_EGG
}
