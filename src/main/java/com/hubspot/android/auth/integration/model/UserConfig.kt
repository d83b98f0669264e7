/*
 * Bundles a user with a portal, string-keyed experiment parameters, hub settings and per-attribute
 * string values read from JSON.
 */
package com.hubspot.android.auth.integration.model

import com.google.gson.annotations.SerializedName

data class UserConfig(
    val user: User,
    val portal: Portal,
    val experiments: Map<String, Set<ExperimentParameter>>,
    val hubSettings: Map<String, String>,
    @SerializedName("userAttributes") private val rawUserAttributes: Map<UserAttribute, String>?
) {
    /**
     * Gives an empty map, never null, when the payload omits userAttributes.
     */
    val userAttributes: Map<UserAttribute, String>
        get() = rawUserAttributes ?: emptyMap()
}
