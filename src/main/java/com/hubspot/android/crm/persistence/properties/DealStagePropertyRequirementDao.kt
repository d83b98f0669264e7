/*
 * Room data-access interface that stores deal stage property requirements per portal. Reads come
 * back as a Flowable list, and a portal's rows are replaced by deleting them all and then
 * inserting the new list.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface DealStagePropertyRequirementDao {

    @Insert
    fun insertDealStagePropertyRequirements(properties:List<DealStagePropertyRequirement>): Completable

    @Query("Select * FROM DealStagePropertyRequirement WHERE portalId=:portalId")
    fun readDealStagePropertyRequirements(portalId: Int): Flowable<List<DealStagePropertyRequirement>>

    @Query("DELETE FROM DealStagePropertyRequirement WHERE portalId=:portalId")
    fun deleteAllDealStagePropertyRequirements(portalId: Int): Completable

    suspend fun updateAllDealStagePropertyRequirements(portalId: Int, properties:List<DealStagePropertyRequirement>){
        // The delete must finish before the insert starts, so the new list never meets the
        // portal's old rows.
        deleteAllDealStagePropertyRequirements(portalId).blockingAwait()
        insertDealStagePropertyRequirements(properties).blockingAwait()
    }
}
