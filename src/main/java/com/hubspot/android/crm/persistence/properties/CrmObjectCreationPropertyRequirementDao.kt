/*
 * Caches creation property requirements per portal and object type, offering an observable read
 * and a replace-all that deletes then inserts in one transaction.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface CrmObjectCreationPropertyRequirementDao {
    /**
     * Re-emits whenever the table changes, including after the replace-all below.
     */
    @Query("SELECT * FROM CrmObjectCreationPropertyRequirement WHERE objectTypeId = :objectTypeId AND portalId = :portalId")
    fun readCreationPropertyRequirements(portalId: Int, objectTypeId: String):
            Flowable<List<CrmObjectCreationPropertyRequirement>>

    @Query("DELETE FROM CrmObjectCreationPropertyRequirement WHERE objectTypeId = :crmObjectTypeId AND portalId = :portalId")
    fun deleteAllCreationPropertyRequirements(portalId: Int, crmObjectTypeId: String): Completable

    /**
     * REPLACE overwrites rows sharing property name, object type and portal.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreationPropertyRequirements(properties: List<CrmObjectCreationPropertyRequirement>): Completable

    @Transaction
    suspend fun updateAllCreationPropertyRequirements(portalId: Int, crmObjectTypeId: String, properties: List<CrmObjectCreationPropertyRequirement>) {
        // Both steps run synchronously, one after the other
        deleteAllCreationPropertyRequirements(portalId, crmObjectTypeId)
            .blockingAwait()
        
        // blockingAwait rethrows an insert error, so the transaction is not committed and the
        // delete is not kept.
        insertCreationPropertyRequirements(properties)
            .blockingAwait()
    }
}
