/*
 * Room DAO for the saved pipeline choice: the insert overwrites by composite key, and two queries
 * read it, one suspending and one as a Flowable that re-emits on table changes.
 */
package com.hubspot.android.crm.persistence.deals.pipeline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable

@Dao
interface PipelinePreferenceDao {
    /**
     * REPLACE overwrites an existing row for the same portalId and crmObjectTypeId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPreference(preference: PipelinePreferenceResource)

    /**
     * The result list is empty when nothing is saved.
     */
    @Query("SELECT * FROM pipeline_preference WHERE portalId = :portalId AND crmObjectTypeId = :crmObjectTypeId")
    suspend fun getPreference(portalId: Int, crmObjectTypeId: String): List<PipelinePreferenceResource>

    @Query("SELECT * FROM pipeline_preference WHERE portalId = :portalId AND crmObjectTypeId = :crmObjectTypeId")
    fun getPreferenceRx(portalId: Int, crmObjectTypeId: String): Flowable<List<PipelinePreferenceResource>>
}
