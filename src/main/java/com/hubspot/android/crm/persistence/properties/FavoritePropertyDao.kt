/*
 * Room data-access interface for favorite properties, kept per portal and object type. Callers
 * read an ordered Flowable list and replace a whole set by deleting it and then inserting the new
 * one.
 */
package com.hubspot.android.crm.persistence.properties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface FavoritePropertyDao {

    @Insert
    fun insertFavoriteProperties(properties: List<FavoriteProperty>): Completable

    /**
     * Rows come back sorted by displayOrder, lowest first, so the stored order sets the on-screen
     * order.
     */
    @Query("Select * FROM FavoriteProperty WHERE portalId=:portalId AND objectTypeId=:objectTypeId ORDER BY displayOrder ASC")
    fun readFavoriteProperties(portalId: Int, objectTypeId: String): Flowable<List<FavoriteProperty>>

    @Query("DELETE FROM FavoriteProperty WHERE portalId=:portalId AND objectTypeId=:objectTypeId")
    fun deleteAllFavoriteProperties(portalId: Int, objectTypeId: String): Completable

    suspend fun updateAllFavoriteProperties(portalId: Int, crmObjectTypeId: String, properties: List<FavoriteProperty>){
        // Only the rows for this portal and object type are removed, and the insert starts after
        // the delete finishes.
        deleteAllFavoriteProperties(portalId, crmObjectTypeId).blockingAwait()
        insertFavoriteProperties(properties).blockingAwait()
    }
}
