/*
 * Holds a serializable owner record whose name fields satisfy Nameable, plus remote identities
 * that decide whether a user or owner id matches by comparing its decimal string with each
 * remote's remoteId.
 */
package com.hubspot.android.crm.models.owner

import com.hubspot.util.models.Nameable
import java.io.Serializable

data class Owner(val ownerId: Int = -1,
                 val portalId: Int = -1,
                 val activeUserId: Int? = null,
                 override val firstName: String = "",
                 override val lastName: String = "",
                 override val email: String = "",
                 val remoteList: List<OwnerRemote> = listOf()) : Serializable, Nameable {

    /**
     * A null userId becomes the string "null", so it only matches a remote whose remoteId is
     * literally "null".
     */
    fun hasUser(userId: Long?) = hasRemoteId(userId.toString())

    fun hasOwner(ownerId: Int?) = hasRemoteId(ownerId.toString())

    private fun hasRemoteId(id: String) = remoteList.any { it.remoteId == id }

    data class OwnerRemote(
        val ownerId: Int = -1,
        val portalId: Int = -1,
        val active: Boolean = false,
        val remoteId: String = "",
        val remoteType: RemoteType? = null
    ) {
        enum class RemoteType {
            EMAIL, HUBSPOT, SALESFORCE
        }
    }
}
