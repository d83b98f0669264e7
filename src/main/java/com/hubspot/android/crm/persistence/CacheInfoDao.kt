/*
 * Room access to three cache bookkeeping tables: update timestamps in UpdateHistory, object
 * membership of filter views in FilterJoin, and UserPreferenceResource rows. Most reads exist
 * twice with the same SQL, once in an RxJava or Flow form and once as a suspend function. Every
 * query is keyed by portalId and objectTypeId, so rows from different portals or object types are
 * never mixed.
 */
package com.hubspot.android.crm.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
interface CacheInfoDao {
    /**
     * REPLACE on the (portalId, objectTypeId, updateType) key overwrites the previous timestamp,
     * so each combination keeps at most one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUpdateHistory(updateHistory: UpdateHistory)

    /**
     * The query returns a list, so a missing history row gives an empty list rather than an error.
     * Because of the primary key, the list holds at most one value.
     */
    @Query("select mostRecentUpdate from UpdateHistory where portalId = :portalId AND objectTypeId = :objectTypeId and updateType = :updateType limit 1")
    fun getMostRecentUpdate(portalId: Int, objectTypeId: String, updateType: UpdateType): Single<List<Long>>

    /**
     * Same lookup as getMostRecentUpdate, but it suspends instead of returning a Single.
     */
    @Query("select mostRecentUpdate from UpdateHistory where portalId = :portalId AND objectTypeId = :objectTypeId and updateType = :updateType limit 1")
    suspend fun getMostRecentUpdateV2(portalId: Int, objectTypeId: String, updateType: UpdateType): List<Long>?

    @Query("delete from UpdateHistory where portalId = :portalId AND objectTypeId = :objectTypeId and updateType = :updateType")
    fun clearUpdateHistory(portalId: Int, objectTypeId: String, updateType: UpdateType)

    /**
     * Inserting a join that already exists replaces it, so writing the same ids repeatedly leaves
     * no duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilterJoins(filterJoins: List<FilterJoin>)

    /**
     * Prunes objects that dropped out of a filter by deleting rows whose objectId is not in
     * objectIds. For example, with stored ids 1, 2 and 3 and objectIds [2, 3, 4], only the row for
     * 1 is deleted. Combined with insertFilterJoins, this makes the stored set match the latest
     * result.
     */
    @Query("delete from FilterJoin where portalId = :portalId AND objectTypeId = :objectTypeId and filterViewId = :filterViewId AND objectId not in(:objectIds)")
    fun deleteFilterJoins(portalId: Int, filterViewId: Int, objectTypeId: String, objectIds: List<Long>)

    /**
     * Returns every object id stored for the filter view, in no guaranteed order, since there is
     * no ORDER BY.
     */
    @Query("select objectId from FilterJoin where portalId = :portalId AND objectTypeId = :objectTypeId and filterViewId = :filterViewId")
    fun getObjectsIdsByFilter(portalId: Int, filterViewId: Int, objectTypeId: String): Single<List<Long>>

    @Query("select objectId from FilterJoin where portalId = :portalId AND objectTypeId = :objectTypeId and filterViewId = :filterViewId")
    suspend fun getObjectsIdsByFilterV2(portalId: Int, filterViewId: Int, objectTypeId: String): List<Long>

    /**
     * Unlike the LIMIT 1 queries below, this one returns every matching preference row.
     */
    @Query("select * from UserPreferenceResource where portalId = :portalId AND objectTypeId = :objectTypeId")
    fun getPreference(portalId: Int, objectTypeId: String): Single<List<UserPreferenceResource>>

    /**
     * The Flowable emits again whenever the table changes, and each list has at most one row.
     */
    @Query("select * from UserPreferenceResource where portalId = :portalId AND objectTypeId = :objectTypeId LIMIT 1")
    fun observePreference(portalId: Int, objectTypeId: String): Flowable<List<UserPreferenceResource>>

    @Query("select * from UserPreferenceResource where portalId = :portalId AND objectTypeId = :objectTypeId LIMIT 1")
    suspend fun getUserPreference(portalId: Int, objectTypeId: String): UserPreferenceResource?

    @Query("select * from UserPreferenceResource where portalId = :portalId AND objectTypeId = :objectTypeId LIMIT 1")
    fun getUserPreferenceFlow(portalId: Int, objectTypeId: String): Flow<UserPreferenceResource?>

    /**
     * No conflict strategy is given, so Room's default ABORT applies: a row that breaks a table
     * constraint throws instead of replacing the existing row.
     */
    @Insert
    fun insertPreference(preference: UserPreferenceResource)
}
