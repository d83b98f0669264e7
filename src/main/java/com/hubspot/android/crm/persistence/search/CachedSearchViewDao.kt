/*
 * Room data-access interface for cached search views. It offers suspend, Flow and RxJava forms of
 * the same lookups. Writes replace rows that have the same key.
 */
package com.hubspot.android.crm.persistence.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlinx.coroutines.flow.Flow

@Dao
interface CachedSearchViewDao {

    /**
     * Returns null when no row matches all three columns.
     */
    @Query("Select * FROM CachedSearchView WHERE portalId=:portalId AND viewId=:viewId AND objectTypeId=:objectTypeId")
    suspend fun getSearchView(portalId: Int, viewId: Int, objectTypeId: String): CachedSearchView?

    @Query("Select * FROM CachedSearchView WHERE portalId=:portalId AND viewId=:viewId AND objectTypeId=:objectTypeId")
    fun getSearchViewFlow(portalId: Int, viewId: Int, objectTypeId: String): Flow<CachedSearchView?>

    /**
     * The Maybe completes without a value when no row matches.
     */
    @Query("Select * FROM CachedSearchView WHERE portalId=:portalId AND viewId=:viewId AND objectTypeId=:objectTypeId")
    fun getSearchViewRx(portalId: Int, viewId: Int, objectTypeId: String): Maybe<CachedSearchView>

    /**
     * The Flowable emits again each time the CachedSearchView table changes.
     */
    @Query("Select * FROM CachedSearchView WHERE portalId=:portalId AND objectTypeId=:objectTypeId")
    fun getSearchViewsRx(portalId: Int, objectTypeId: String): Flowable<List<CachedSearchView>>

    @Query("Select * FROM CachedSearchView WHERE portalId=:portalId AND objectTypeId=:objectTypeId")
    suspend fun getSearchViews(portalId: Int, objectTypeId: String): List<CachedSearchView>

    /**
     * The primary key is viewId alone, so a row with the same viewId is overwritten whatever its
     * portal or object type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchViews(cachedSearchViews: List<CachedSearchView>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchViewsRx(cachedSearchViews: List<CachedSearchView>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchView(cachedSearchView: CachedSearchView): Completable

    /**
     * Deletes every cached view for all portals, not only one.
     */
    @Query("DELETE FROM CachedSearchView")
    fun clearCache(): Completable
}
