/*
 * Carries optional contact and company avatar values and a flag, all defaulting to null.
 */
package com.hubspot.common.graphql

data class AvatarWrapper(
    val contactAvatar: String? = null,
    val companyAvatar: String? = null,
    val fromDefault: Boolean? = null,
)
