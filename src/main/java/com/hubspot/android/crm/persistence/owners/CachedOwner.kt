/*
 * Room entity caching owners per portal, keyed by portalId and ownerId, each with a nested list of
 * remote records.
 */
package com.hubspot.android.crm.persistence.owners

import androidx.room.Entity
import com.hubspot.android.crm.models.owner.Owner

@Entity(tableName = "owner", primaryKeys = ["portalId", "ownerId"])
data class CachedOwner(
    val ownerId: Int,
    val portalId: Int,
    val activeUserId: Int?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val remoteList: List<CachedRemoteOwner>
) {
    /**
     * One remote record linked to an owner; remoteType may be null.
     */
    data class CachedRemoteOwner(
        val active: Boolean,
        val remoteId: String,
        val remoteType: Owner.OwnerRemote.RemoteType?
    )
}
