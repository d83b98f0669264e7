/*
 * Caches pipelines per portal and object type, with RxJava and coroutine forms of reads and
 * inserts plus a transactional replace-all.
 */
package com.hubspot.android.crm.persistence.pipelines

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface PipelineDao {
    /**
     * Room re-emits this Flowable on each table change, so observers see later writes.
     */
    @Query("SELECT * FROM CachedPipeline WHERE objectTypeId = :crmObjectTypeId AND portalId = :portalId")
    fun readPipelinesRx(portalId: Int, crmObjectTypeId: String): Flowable<List<CachedPipeline>>

    @Query("SELECT * FROM CachedPipeline WHERE objectTypeId = :crmObjectTypeId AND portalId = :portalId")
    suspend fun readPipelines(portalId: Int, crmObjectTypeId: String): List<CachedPipeline>

    @Query("DELETE FROM CachedPipeline WHERE objectTypeId = :crmObjectTypeId AND portalId = :portalId")
    suspend fun deleteAllPipelines(portalId: Int, crmObjectTypeId: String)

    /**
     * REPLACE overwrites a row matching id, object type and portal.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPipelinesRx(pipelines: List<CachedPipeline>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPipelines(pipelines: List<CachedPipeline>)

    @Transaction
    suspend fun updateAllPipelines(portalId: Int, crmObjectTypeId: String, pipelines: List<CachedPipeline>) {
        // Deleting first drops pipelines missing from the new list; the transaction hides the
        // empty gap from readers.
        deleteAllPipelines(portalId, crmObjectTypeId)
        insertPipelines(pipelines)
    }
}
