/*
 * Room reads and writes for cached object type definitions, scoped by portal. The Rx methods
 * stream rows or insert with replace. The suspend path refreshes a portal's whole set through
 * updateAllDefinitions, which deletes and then inserts.
 */
package com.hubspot.android.crm.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface CrmObjectTypeDefinitionDao {
    @Query("SELECT * FROM CachedCrmObjectTypeDefinition WHERE portalId = :portalId")
    fun readObjectTypeDefinitionsRx(portalId: Int): Flowable<List<CachedCrmObjectTypeDefinition>>

    @Query("SELECT * FROM CachedCrmObjectTypeDefinition WHERE portalId = :portalId")
    suspend fun readObjectTypeDefinitions(portalId: Int): List<CachedCrmObjectTypeDefinition>

    @Query("DELETE FROM CachedCrmObjectTypeDefinition WHERE portalId = :portalId")
    suspend fun deleteAllDefinitions(portalId: Int)

    /**
     * REPLACE overwrites rows with the same portal, id and metaTypeId, but definitions missing
     * from the list stay in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertObjectTypeDefinitionsRx(definitions: List<CachedCrmObjectTypeDefinition>): Completable

    /**
     * IGNORE skips rows whose key already exists. After deleteAllDefinitions this only drops
     * repeats within the list itself, and the first occurrence is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertObjectTypeDefinitions(definitions: List<CachedCrmObjectTypeDefinition>)

    /**
     * Both steps run in one transaction, so a failed insert rolls back the delete instead of
     * leaving the portal with no definitions.
     */
    @Transaction
    suspend fun updateAllDefinitions(
        portalId: Int,
        definitions: List<CachedCrmObjectTypeDefinition>
    ) {
        deleteAllDefinitions(portalId)
        insertObjectTypeDefinitions(definitions)
    }
}
