/*
 * Room DAO for the per-portal owner cache: updateAllOwners swaps a portal's owners in one
 * transaction, and the reads return a portal's owners as an Rx Single or through suspend calls.
 */
package com.hubspot.android.crm.persistence.owners

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CachedOwnerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertOwners(owners: List<CachedOwner>): Completable

    @Query("DELETE FROM owner WHERE portalId = :portalId") suspend fun deleteAllOwners(portalId: Int)

    /**
     * Delete and insert commit together, and only rows of the given portalId are removed.
     */
    @Transaction
    suspend fun updateAllOwners(portalId: Int, definitions: List<CachedOwner>) {
        deleteAllOwners(portalId)
        // blockingAwait waits for the insert and rethrows its error, so the transaction fails
        // instead of committing the delete alone.
        insertOwners(definitions).blockingAwait()
    }

    @Query("SELECT * FROM owner WHERE portalId = :portalId") fun readAllOwners(portalId: Int): Single<List<CachedOwner>>

    /**
     * Filters on activeUserId, not ownerId; rows whose activeUserId is null never match, since SQL
     * equality with NULL is not true.
     */
    @Query("SELECT * FROM owner WHERE portalId = :portalId AND activeUserId = :activeUserId") fun readOwnerByIdRx(portalId: Int, activeUserId: Int): Single<List<CachedOwner>>

    /**
     * Same filter as readOwnerByIdRx, but returns one owner rather than a list.
     */
    @Query("SELECT * FROM owner WHERE portalId = :portalId AND activeUserId = :activeUserId") suspend fun readOwnerById(portalId: Int, activeUserId: Int): CachedOwner
}
