/*
 * Bundles the signed-in user's portal, attributes and owners, with lookups over the owner list and
 * the attribute map.
 */
package com.hubspot.android.auth.models

import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.auth.integration.model.UserAttribute

data class Session(
    val user: User,
    val portalId: Int,
    val hasCustomObjects: Boolean,
    val userAttributes: Map<UserAttribute, String>,
    val owners: List<Owner>
) {

    /**
     * Scans owners in list order and returns the first with a matching id, or null.
     */
    fun getOwnerById(ownerId: Int): Owner? {
        owners.forEach {
            if (it.id == ownerId) {
                return it
            }
        }

        return null
    }

    /**
     * A missing attribute counts as false; a stored value is true only if it reads "true",
     * ignoring case.
     */
    fun hasAttribute(userAttribute: UserAttribute) =
        userAttributes.getOrDefault(userAttribute, "false").toBoolean()
}
